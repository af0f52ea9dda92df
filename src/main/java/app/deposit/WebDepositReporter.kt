package app.deposit

import app.flow.createEventFlow

class WebDepositReporter : LotteryRepository, ScopeOwner {
    /**
     * Each instance creates its own flow, so observers must subscribe to this instance.
     */
    override val scope = createEventFlow<DepositEventType>()

    override fun reportSuccessfulDeposit() {
        scope.emit(DepositEventType.SUCCESSFUL_DEPOSIT_FROM_WEB_VIEW)
    }
}
