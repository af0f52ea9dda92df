package app.websocket

import app.authstatus.UiStateProvider
import app.domain.LocaleApi
import app.domain.MainApi
import app.flow.createEventFlow
import app.ixnelia.launchCollect
import app.loyalty.LoyaltyTierChangedProvider
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import testing.TestingProvider
import app.timer.TimeTracker
import app.timing.TickSource
import app.userstatus.UserStatusProvider
import withdrawal.ws.PlayerDisabledPayload
import withdrawal.ws.SessionEndedPayload
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import auth.AuthStatus
import timber.log.Timber

/**
 * Keeps one shared flow and one subscription scope per topic. User topics are unbound and fed null
 * when authorization is lost.
 */
class WebSocketTopicManager(
    val webSocketHelper: WebsocketClient,
    val authStatusProvider: UiStateProvider,
    val userStatusProvider: UserStatusProvider,
    val managerScope: CoroutineScope,
    val unauthorizedNotifier: UnauthorizedNotifier,
    val userRepository: MainApi,
    val testingProvider: TestingProvider,
    val contentProvider: TickSource,
    val contentRepository: LocaleApi,
    val dynamicRegistrationStatusProvider: TimeTracker,
    val loyaltyTierChangedProvider: LoyaltyTierChangedProvider,
) : TopicFlowProvider {

    var shutdown = false
    val lock = ReentrantLock()
    val topicFlows = ConcurrentHashMap<EventTopic<*>, MutableSharedFlow<*>>()
    val topicJobs = ConcurrentHashMap<EventTopic<*>, CoroutineScope>()

    init {
        // unbind the private topics once the user is no longer authorized
        launchCollect(
            managerScope,
            { authStatusProvider.state.map { it is AuthStatus.Authorized } },
            { throwable: Throwable -> Timber.d("setupTopicBindingBehaviour error $throwable") },
        ) { isAuthorized: Boolean ->

            lock.withLock {

                // Only the loss of authorization acts here; regaining it does not rebind anything.
                if (!isAuthorized) {

                    Timber.d("setupTopicBindingBehaviour unauthorized user removing topics and emitting nulls")
                    // Runs with the lock held. unbindTopic locks again, which works because
                    // ReentrantLock is reentrant.
                    unbindPrivateTopics()
                }
            }
        }

        // Content changes are only logged.
        launchCollect(managerScope, { contentProvider.sink }) {
            Timber.d("Received content change $it")
        }

        setupSessionObservers()

        // Each new pair of session token and dynamic registration id sets the socket's connection up again.
        launchCollect(managerScope, { PairedFlowBuilder(this).build() }) { pair ->
            ConnectionSetupHandler(this).setupConnection(pair)
        }
    }

    private fun unbindPrivateTopics() {

        // snapshot all private topic entries
        val publicTopicsSnapshot = LinkedHashMap<EventTopic<*>, MutableSharedFlow<*>>()
        topicFlows.forEach { entry ->

            val topic: EventTopic<*> = entry.key
            val value: MutableSharedFlow<*> = entry.value

            if (topic is EventTopic.UserEvent<*>) {
                publicTopicsSnapshot[topic] = value
            }
        }

        publicTopicsSnapshot.forEach { item ->

            val topic = item.key
            val flow = item.value

            // unbind the topic
            Timber.d("unbindPrivateTopicAndEmitNull topic $topic")
            // Only the job scope is cancelled. The flow stays in topicFlows, so the null below
            // still reaches current collectors.
            unbindTopic(topic)

            // emit null value
            @Suppress("UNCHECKED_CAST")
            (flow as MutableSharedFlow<Any?>).tryEmit(null)
        }
    }

    override fun <T : Any> collectTopic(topic: EventTopic<T>): Flow<T?> {

        Timber.d("adding this topic to websocket: ${topic.action}")
        Timber.d("getOrCreateTopicFlow topic $topic")

        // Lookup and creation share one lock, so concurrent callers for the same topic get a
        // single flow and subscription.
        lock.withLock {

            // ensure the topic will be linked and the job created since the consumers are collecting and want it to be active
            val sharedFlow = topicFlows[topic] ?: createTopicFlow(topic)

            @Suppress("UNCHECKED_CAST")
            return (sharedFlow as MutableSharedFlow<T?>).asSharedFlow()
        }
    }

    /**
     * Only raises a flag that the session observers check; no topic is cancelled.
     */
    override fun reset() {
        shutdown = true
    }

    fun <T : Any> unbindTopic(topic: EventTopic<T>) {
        lock.withLock {

            // Does nothing for a topic with no bound scope.
            topicJobs[topic]?.cancel()
            topicJobs.remove(topic)
        }
    }

    fun createTopicFlow(topic: EventTopic<*>): MutableSharedFlow<Any?> {

        val isAuthenticated = authStatusProvider.isEnabled()
        Timber.d("createTopicFlow topic $topic")

        // create the topic & link it to shared flow
        val sharedFlow: MutableSharedFlow<Any?> = createEventFlow().also { topicFlows[topic] = it }

        // emit null value for a private topic of an unauthorized user
        if (!isAuthenticated && topic is EventTopic.UserEvent<*>) {
            sharedFlow.tryEmit(null)
        }

        // run associated jobs and keep track of the scope to be cancelled
        val managerScope = CoroutineScope(Dispatchers.IO)
            .also { scope ->
                // subscribe the topic and forward its events to the shared flow
                launchCollect(scope, { webSocketHelper.observe(topic) }) {
                    sharedFlow.emit(it)
                }

                // follow the collectors of the shared flow
                launchCollect(scope, { sharedFlow.subscriptionCount }) { count ->
                    Timber.d("subscription count $count for topic $topic")
                }
            }

        // Replacing any earlier scope keeps at most one websocket subscription forwarding into a
        // topic's flow.
        lock.withLock {
            // cancel any existing scope for this topic
            topicJobs[topic]?.cancel()

            // bind the topic & scope
            topicJobs[topic] = managerScope
        }

        return sharedFlow
    }

    /**
     * Notifies the unauthorized notifier when a session ended or a logout event is received.
     */
    fun setupSessionObservers() {
        launchCollect(managerScope, {

            Timber.d("WebsocketManager setupUserSessionObserver")
            collectTopic(EventTopic.UserEvent.SessionEnded)

        }) { event: SessionEndedPayload? ->

            Timber.d("WebsocketManager setupUserSessionObserver oneachmessage: $event and ignored $shutdown")
            // After reset, session events are dropped rather than reported.
            if (shutdown) return@launchCollect

            // Unbinding and unauthorized creation both emit null, so null must not count as a
            // session end.
            if (event != null) {
                unauthorizedNotifier.send(SessionEvent.SESSION_ENDED)
            }
        }

        launchCollect(managerScope, {
            collectTopic(EventTopic.UserEvent.PlayerDisabled)
        }) { event: PlayerDisabledPayload? ->

            if (shutdown) return@launchCollect

            if (event != null) {
                unauthorizedNotifier.send(SessionEvent.LOGOUT)
            }
        }
    }
}
