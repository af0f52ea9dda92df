package app.websocket

import app.flow.createLatestFlow
import app.flow.toTrueSignals
import app.ixnelia.CoroutineBuilders
import app.syrino.LimitSwitchClickAction
import com.google.gson.Gson
import timber.log.Timber

class WebsocketClientImpl(
    override val gson: Gson
) : WebsocketClient, GsonHolder {

    val socketOptions = mc.c_2.a_2()
        .apply { k = arrayOf("websocket") }

    /**
     * The client is built on first access, so constructing this class does not create it.
     */
    private val lazyClient = lazy(LimitSwitchClickAction(this, 2))

    private val client: mc.l_2
        get() = lazyClient.value as mc.l_2

    override fun observe(topic: EventTopic<*>): JsonDecodingFlow {
        val messageFlow = createLatestFlow<JsonObject>()
        val job = wb.c_2(Sc.b_2.c)
        val listener = TopicListener(topic, messageFlow)

        Timber.d("observe listener topic " + topic + " channel " + topic.getTypeKey() + " listener " + listener)

        // Register and later remove with the same key and listener instance so that removal
        // matches this listener.
        client.c(topic.getTypeKey(), listener)

        CoroutineBuilders.d(
            job,
            { messageFlow.toTrueSignals() },
            null,
            null,
            {
                // Stop listening on the channel and cancel the scope once collection ends
                client.b(topic.getTypeKey(), listener)
                Lc.I_2.b(job, null)
            }
        )

        // The listener stays registered until collection ends and the completion block runs.
        return JsonDecodingFlow(messageFlow, this, topic)
    }

    override fun connect(userToken: String) {
        // Every connect variant registers under "connect", and disconnect removes that entry.
        client.c("connect", LotteryRepository(this, userToken))
        vc.a_2.a(mc.n_2(client))
        vc.a_2.a(mc.q_2(client))
    }

    override fun connectAnonymously() {
        client.c("connect", CheckboxState(this))
        vc.a_2.a(mc.n_2(client))
    }

    override fun connectDynamicRegistration(id: String) {
        Timber.d("connectDynamicRegistration")
        client.c("connect", AccountSettingsViewModel(this, id))
        vc.a_2.a(mc.n_2(client))
    }

    override fun disconnect() {
        vc.a_2.a(mc.q_2(client))
        client.a.remove("connect")
    }
}
