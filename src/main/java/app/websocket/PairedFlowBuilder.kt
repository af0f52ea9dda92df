/*
 * Combines the user status and registration provider flows into one stream of (token, regId)
 * pairs.
 */
package app.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class PairedFlowBuilder(
    private val client: WebSocketTopicManager
) {
    // Pairs the current session token with the dynamic registration id
    fun build(): Flow<Pair<String?, Long?>> {
        val tokenFlow = client.userStatusProvider.flow.map { it?.token }
        val regIdFlow = client.dynamicRegistrationStatusProvider.elapsedFlow.map { it }
        // The first pair comes once both flows have emitted, then one more on every change of
        // either.
        return tokenFlow.combine(regIdFlow) { token, regId -> token to regId }
    }
}
