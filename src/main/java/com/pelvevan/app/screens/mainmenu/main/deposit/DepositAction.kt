/*
 * Lists the actions the deposit screen can dispatch; because the interface is sealed, a when over
 * them can be checked for every case.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.account2.AccountBalance
import app.payment.methods.PaymentMethodItem as PaymentMethod
import java.math.BigDecimal

sealed interface DepositAction {
    data object Deposit : DepositAction
    data class PaymentSelected(val payment: PaymentMethod) : DepositAction
    data class PaymentClicked(val payment: PaymentMethod) : DepositAction
    /**
     * The amount is nullable, so a handler must cope with no value.
     */
    data class ChangeAmount(val newAmount: BigDecimal?) : DepositAction
    data class ChangeActiveCurrency(val currency: AccountBalance.Currency2) : DepositAction
    data object PaymentInfoClosed : DepositAction
    data object QRRedirectClosed : DepositAction
}
