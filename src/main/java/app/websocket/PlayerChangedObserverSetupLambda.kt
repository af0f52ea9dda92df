/*
 * Logs the setup step, then returns the manager's flow for the player changed topic on each
 * invocation.
 */
package app.websocket

import timber.log.Timber

internal class PlayerChangedObserverSetupLambda(
    private val manager: WebSocketTopicManager
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        Timber.d("WebsocketManager setupPlayerChangedObserver")
        return manager.collectTopic(EventTopic.UserEvent.PlayerChanged)
    }
}
