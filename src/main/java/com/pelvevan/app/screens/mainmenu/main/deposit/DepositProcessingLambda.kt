/*
 * Switches the deposit screen to another currency in a fixed order. It clears the chosen amount,
 * puts both payment lists into loading, sets the request's currency as active, refreshes balances
 * and then reloads payment methods.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.account2.AccountBalance
import app.payments.AmountOption

class DepositProcessingLambda(
  private val viewModel: DepositViewModel,
  private val request: AccountBalance.Currency2,
) {
    suspend fun invokeSuspend() {
        viewModel.depositAmount.setValue(AmountOption.Empty)
        val loading = DepositViewModel.ViewState.LoadingState
        viewModel.primaryPaymentsState.setValue(loading)
        viewModel.secondaryPaymentsState.setValue(loading)
        viewModel.setActiveCurrencyUseCase.execute(request.currencyId)
        viewModel.updateBalancesUseCase.execute()
        viewModel.loadPaymentMethods()
    }
}
