/*
 * Prepares the view model for a currency's deposit data in a fixed order. It clears the deposit
 * status and shows the loading state. It then requests payment methods for the currency's id,
 * refreshes the balance and clears the current selection.
 */
package app.withdrawal

import app.account2.AccountBalance
import app.payments.AmountOption
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads deposit data for the selected currency.
 */
class DepositLoadCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val currency: AccountBalance.Currency2
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.depositStatus.value = AmountOption.Empty.EMPTY
        viewModel.methodSelectionState.value = DepositViewModel.ViewState.LoadingState
        viewModel.paymentMethodsUseCase.loadPaymentMethods(currency.id)
        viewModel.refreshBalanceUseCase.refreshBalance()
        viewModel.clearSelection(null)
    }
}
