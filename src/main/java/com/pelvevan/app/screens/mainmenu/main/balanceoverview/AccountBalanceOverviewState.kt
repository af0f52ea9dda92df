/*
 * Holds the balance screen's UI state. Balances start as Loading and become Ready with total,
 * casino and sport figures, each split into total, real and bonus strings.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview

data class AccountBalanceOverviewState(
    val balances: BalancesState = BalancesState.Loading
) {
    sealed interface BalancesState {
        data object Loading : BalancesState

        data class Ready(
            val total: Balance,
            val casino: Balance,
            val sport: Balance
        ) : BalancesState
    }

    data class Balance(
        val total: String,
        val real: String,
        val bonus: String,
    )
}
