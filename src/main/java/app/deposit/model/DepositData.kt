/*
 * Carries a deposit request id and payment result; text, redirect URL and params may be null.
 */
package app.deposit.model

import com.pelvevan.domain.models.deposit.DepositRequestId

data class DepositData(
    val depositRequestId: DepositRequestId,
    val paymentResult: Boolean,
    val innerText: String?,
    val redirectUrl: String?,
    val redirectParams: RedirectParams?
)
