package app.websocket

import app.di4.ApiClientProvider
import app.flow.ChangeWatcher
import app.flow.TrueFilteredFlow
import app.flow.UnitMappedFlow
import app.flow.createLatestFlow
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class WebsocketClientImpl(
    override val gson: Gson
) : WebsocketClient, GsonHolder {

    val socketOptions = IO.Options()
        .apply { transports = arrayOf("websocket") }

    /**
     * The client is built on first access, so constructing this class does not create it.
     */
    private val lazyClient = lazy {
        // The socket is served by the API's host, which the API base URL setting names.
        IO.socket(System.getProperty(ApiClientProvider.BASE_URL_PROPERTY) ?: "https://fe-api.example/", socketOptions)
    }

    private val client: Socket
        get() = lazyClient.value

    override fun observe(topic: EventTopic<*>): JsonDecodingFlow {
        val messageFlow = createLatestFlow<String>()
        val job = CoroutineScope(Dispatchers.IO)
        val listener = TopicListener(topic, messageFlow)

        Timber.d("observe listener topic " + topic + " channel " + topic.typeKey + " listener " + listener)

        // Register and later remove with the same key and listener instance so that removal
        // matches this listener.
        client.on(topic.typeKey, listener)

        // Waits until the last collector of the flow leaves (its subscriber count falls from 1 to 0).
        job.launch {
            UnitMappedFlow(TrueFilteredFlow(ChangeWatcher(messageFlow.subscriptionCount))).first()
        }.invokeOnCompletion {
            // Stop listening on the channel and cancel the scope once collection ends
            client.off(topic.typeKey, listener)
            job.cancel()
        }

        // The listener stays registered until collection ends and the completion block runs.
        return JsonDecodingFlow(messageFlow, this, topic)
    }

    override fun connect(userToken: String) {
        // Every connect variant registers under "connect", and disconnect removes that entry.
        client.on("connect", joinListener(JSONObject().put("token", userToken)))
        client.connect()
    }

    override fun connectAnonymously() {
        client.on("connect", joinListener(null))
        client.connect()
    }

    override fun connectDynamicRegistration(id: String) {
        Timber.d("connectDynamicRegistration")
        client.on("connect", joinListener(JSONObject().put("registrationNumber", id)))
        client.connect()
    }

    override fun disconnect() {
        client.disconnect()
        client.off("connect")
    }

    /**
     * Once connected, joins the server's channel for the user's token, the registration number, or
     * (with no payload) the anonymous one. The tree names no event for it; this build calls it "join".
     */
    private fun joinListener(payload: JSONObject?) = Emitter.Listener {
        if (payload == null) client.emit("join") else client.emit("join", payload)
    }
}
