/*
 * Lists the user intents from the balance screen: deposit, withdraw, or switch to a given
 * currency.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import app.account2.AccountBalance

sealed interface BalanceOverviewAction {
    data object Deposit : BalanceOverviewAction
    data object Withdraw : BalanceOverviewAction

    data class ChangeCurrency(val currency: AccountBalance.Currency2) : BalanceOverviewAction
}
