/*
 * Routes a session event by its enum ordinal: ordinals 0 to 2 are posted to the view model's
 * sessionEvent, and ordinal 3 is dropped.
 */
package app.account

import app.session.SessionEvent

class ReceiveEventsCollector(private val viewModel: MainViewModel) {
    suspend fun invoke(value: SessionEvent) {
        when (value.ordinal) {
            0 -> viewModel.sessionEvent.post(value)
            1 -> viewModel.sessionEvent.post(value)
            2 -> viewModel.sessionEvent.post(value)
            3 -> { /* no-op for the remaining event type */ }
            else -> throw NoWhenBranchMatchedException()
        }
    }


}
