/*
 * Logs each loyalty tier payload, then records the arrival time, taken as milliseconds since the
 * epoch, with the manager's loyalty tier changed provider.
 */
package app.websocket

import timber.log.Timber
import withdrawal.ws.LoyaltyTierPayload

/**
 * Records the time of each loyalty tier changed message.
 */
internal class LoyaltyMessageLambda(
    private val manager: WebSocketTopicManager
) : suspend (LoyaltyTierPayload) -> Unit {

    override suspend fun invoke(p1: LoyaltyTierPayload) {
        Timber.d("WebsocketManager setupLoyaltyProgramObserver oneachmessage: $p1")
        manager.loyaltyTierChangedProvider.record(System.currentTimeMillis())
    }
}
