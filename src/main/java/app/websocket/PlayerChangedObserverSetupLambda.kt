package app.websocket

import timber.log.Timber

internal class PlayerChangedObserverSetupLambda(
    private val manager: WebSocketTopicManager
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        Timber.g("WebsocketManager setupPlayerChangedObserver")
        // Observes one fixed user event topic, like the other setup lambdas.
        return manager.observeTopic(EventTopic.UserEvent.PlayerChangedEvent.playerChanged)
    }
}
