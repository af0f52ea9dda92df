package app.withdrawal.compose

import android.view.View
import app.base.launchWithCallbacks
import app.ui2.hideKeyboard
import app.withdrawal.WithdrawalEffect
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment

/**
 * The withdraw button: with a method picked and an amount entered, asks the server for the
 * withdrawal's quote and hands it to the screen's confirmation dialog (ShowDetailWithdrawalInfo).
 */
class SubmitClickListener(private val fragment: ScoooreWithdrawalFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val method = viewModel.getSelectedPaymentDetails() ?: return
        val amount = viewModel.balanceAmount.value?.amount ?: return
        fragment.hideKeyboard()
        viewModel.launchWithCallbacks(ScooreBooleanCallback(viewModel), ScooreErrorCallback(viewModel)) {
            val info = viewModel.getWithdrawalInfoUseCase(amount, method.id)
            viewModel.pendingActions.emit(WithdrawalEffect.ShowDetailWithdrawalInfo(info))
        }
    }
}
