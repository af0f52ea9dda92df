package app.casino.ui

/**
 * The balance-change dialog's close button: the popup closes itself after the action, so the action
 * has nothing else to do.
 */
class WithdrawalPositiveClick : () -> Unit {
    override fun invoke() = Unit
}
