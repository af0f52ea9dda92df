/*
 * One callable whose kind picks the action: 0 stores and registers a device token through the
 * repository owner, and any other kind runs the action handler's optional callback on a tick.
 */
package app.events3

import app.payload.EventPayload
import app.input.TickEvent
import app.ui.ActionHandler

class RegisterDeviceTokenLambda(private val owner: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val token = (it as EventPayload.RegisterToken).deviceToken
                val repo = owner as LotteryRepository
                val log = repo.logger
                // Empty and whitespace-only tokens count as blank; they are only logged at debug
                // level, never saved or registered.
                if (token.isBlank()) {
                    log.debug("device token cannot be blank. ignoring request to register device token")
                } else {
                    log.info("storing and registering device token ${token} for user profile: ${repo.userSession.profile.userId}")
                    // The token is saved before registration, so it stays stored even if
                    // registerDevice throws.
                    repo.deviceStore.save(token)
                    repo.registerDevice(token)
                }
            }
            else -> {
                it as TickEvent
                (owner as ActionHandler).onAction?.invoke()
            }
        }
    }
}
