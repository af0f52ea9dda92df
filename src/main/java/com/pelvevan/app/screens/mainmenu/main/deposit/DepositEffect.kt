/*
 * Defines the effects the deposit flow can emit to its UI: showing or hiding payment info and a QR
 * redirect, progress, success, unknown-status and error results, and the disabled-card, unverified
 * and quick-deposit-details cases.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.deposit.model.RedirectParams
import app.payment.methods.PaymentMethodItem as PaymentMethod
import com.pelvevan.app.R

sealed interface DepositEffect {
    data object ShowDisabledCreditCard : DepositEffect
    data object ShowDepositSuccess : DepositEffect
    data object ShowDeleteQuickDepositDetails : DepositEffect
    data object ShowUnverified : DepositEffect
    data class ShowPaymentInfo(val payment: PaymentMethod?) : DepositEffect
    data class ShowQrRedirect(val redirectParams: RedirectParams, val title: String, val descriptionStringId: String) :
        DepositEffect
    data object HidePaymentInfo : DepositEffect
    data object HideQrRedirect : DepositEffect
    data class ShowDepositInProgress(val cancelable: Boolean) : DepositEffect
    data object ShowDepositStatusUnknown : DepositEffect
    /**
     * With no arguments it carries the generic deposit error title and subtitle and no cause.
     */
    data class ShowDepositError(
        val titleId: Int = R.string.deposit_status_error_title,
        val subtitleId: Int = R.string.deposit_status_error_subtitle,
        val error: Throwable? = null
    ) : DepositEffect
}
