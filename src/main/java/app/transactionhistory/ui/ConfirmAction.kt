package app.transactionhistory.ui

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryAction
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

// Kind 0 wraps a selected index into an action for the held callback; any other kind handles the withdrawal click.
class ConfirmAction(val target: Any, val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 needs value to be a non-null Int index and target a one-argument
                // function, or the casts throw.
                val action = TransactionHistoryAction.LastVisibleItemPositionChanged(value as Int)
                (target as (Any?) -> Any?).invoke(action)
                return Unit
            }
            else -> {
                (target as ScoooreWithdrawalFragment).viewModel.events.post(WithdrawalViewModel.Event.AdditionalInformation)
                // This branch ignores value; both branches always return Unit.
                return Unit
            }
        }
    }
}
