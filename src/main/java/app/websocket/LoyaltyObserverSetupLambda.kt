/*
 * Logs the setup step, then returns the manager's flow for the loyalty tier changed topic on each
 * invocation.
 */
package app.websocket

import timber.log.Timber

internal class LoyaltyObserverSetupLambda(
    private val manager: WebSocketTopicManager
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        Timber.d("WebsocketManager setupLoyaltyProgramObserver")
        return manager.collectTopic(EventTopic.UserEvent.LoyaltyTierChanged)
    }
}
