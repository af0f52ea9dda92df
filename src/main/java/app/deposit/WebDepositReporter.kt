/*
 * Turns web deposit success callbacks into events on a shared flow.
 */
package app.deposit

import app.flow.createEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow

class WebDepositReporter : DepositCallback, ScopeOwner {
    override val scope = createEventFlow() as MutableSharedFlow<DepositEventType>

    override fun reportSuccessfulDeposit() {
        // tryEmit does not suspend, and its Boolean result is ignored.
        scope.tryEmit(DepositEventType.SUCCESSFUL_DEPOSIT_FROM_WEB_VIEW)
    }
}
