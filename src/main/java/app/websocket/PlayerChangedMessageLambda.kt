/*
 * Logs each player changed payload and notes it through the testing provider, then asks the user
 * repository for transactions with a remote cache policy.
 */
package app.websocket

import app.model.CachePolicy
import kotlinx.coroutines.flow.first
import timber.log.Timber
import withdrawal.ws.PlayerPayload

/**
 * Refreshes the user status when a player changed message arrives.
 */
internal class PlayerChangedMessageLambda(
    private val manager: WebSocketTopicManager
) : suspend (PlayerPayload?) -> Unit {

    override suspend fun invoke(p1: PlayerPayload?) {
        Timber.d("WebsocketManager setupPlayerChangedObserver oneachmessage: $p1")
        manager.testingProvider.log("Got websocket message for player_changed event, need to refresh user status")
        // Checked after logging, so messages after shutdown are still logged but start no request.
        if (manager.shutdown) {
            return
        }
        // A null payload skips the request; first() suspends until one result arrives, which is
        // then discarded.
        if (p1 != null) {
            manager.userRepository.searchTransactions(CachePolicy.REMOTE).first()
        }
    }
}
