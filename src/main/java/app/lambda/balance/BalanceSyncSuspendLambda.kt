package app.lambda.balance

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewViewModel

/**
 * Activates the currency with [id] unless it is already selected, then reloads currencies and balances.
 */
suspend fun BalanceOverviewViewModel.balanceSync(
    id: Long
) {
    val currentCurrency = selectedCurrency.value
    // A null selection counts as a change. The reloads run only after activation returns.
    if (currentCurrency == null || currentCurrency.id != id) {
        setActiveCurrencyUseCase.refreshAfterDelay(id)
        loadCurrencies()
        updateBalancesUseCase.refreshBalance()
    }
}
