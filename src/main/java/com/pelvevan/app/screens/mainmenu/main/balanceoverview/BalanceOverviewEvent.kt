/*
 * One-shot event telling the view which payment type the user selected.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import app.lambda.balance.PaymentType

sealed class BalanceOverviewEvent {
    class BalanceTypeSelected(val type: PaymentType) : BalanceOverviewEvent()
}
