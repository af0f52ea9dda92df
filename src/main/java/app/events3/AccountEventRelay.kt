/*
 * Suspending invoke that hands each payload unchanged to the wrapped receiver.
 */
package app.events3

import app.payload.EventPayload

class AccountEventRelay(private val receiver: (EventPayload) -> Unit) {
    suspend operator fun invoke(event: EventPayload) = receiver(event)
}
