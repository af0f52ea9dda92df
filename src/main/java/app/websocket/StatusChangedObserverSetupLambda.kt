/*
 * Logs the setup step, then returns the manager's flow for the status changed topic on each
 * invocation.
 */
package app.websocket

import timber.log.Timber

internal class StatusChangedObserverSetupLambda(
    private val manager: WebSocketTopicManager
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        Timber.d("WebsocketManager setupStatusChangedObserver")
        return manager.collectTopic(EventTopic.UserEvent.StatusChanged)
    }
}
