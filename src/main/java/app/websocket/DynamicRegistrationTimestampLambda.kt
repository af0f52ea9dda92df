/*
 * Ignores the payload's contents beyond logging it, and hands the current wall-clock time in
 * milliseconds to the manager's dynamic registration status provider as a limit.
 */
package app.websocket

import timber.log.Timber
import withdrawal.ws.RegistrationStepPayload

/**
 * Records the time of each registration step message.
 */
internal class DynamicRegistrationTimestampLambda(
    private val manager: WebSocketTopicManager
) : suspend (RegistrationStepPayload) -> Unit {

    override suspend fun invoke(p1: RegistrationStepPayload) {
        Timber.d("setupDynamicRegistrationConnectionLogic inside observe oneach: $p1")
        manager.dynamicRegistrationStatusProvider.setLimit(System.currentTimeMillis())
    }
}
