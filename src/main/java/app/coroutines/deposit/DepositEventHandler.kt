/*
 * Turns each deposit effect into a change of one of four Compose states, which the screen
 * observes. Showing and hiding effects set or clear the payment or QR-redirect state. Success sets
 * the loading flag to true, and an error stores its Throwable. The remaining effects change no
 * state here.
 */
package app.coroutines.deposit

import androidx.compose.runtime.MutableState
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositEffect
import app.payment.methods.PaymentMethodItem

class DepositEventHandler(
    private val paymentState: MutableState<PaymentMethodItem?>,
    private val detailsState: MutableState<DepositEffect.ShowQrRedirect?>,
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<Throwable?>
) : (DepositEffect) -> Unit {
    override fun invoke(effect: DepositEffect) {
        when (effect) {
            is DepositEffect.ShowPaymentInfo -> paymentState.value = effect.payment
            DepositEffect.HidePaymentInfo -> paymentState.value = null
            DepositEffect.HideQrRedirect -> detailsState.value = null
            is DepositEffect.ShowQrRedirect -> detailsState.value = effect
            // Success is shown by setting loadingState to true, not by a state of its own.
            DepositEffect.ShowDepositSuccess -> loadingState.value = true
            is DepositEffect.ShowDepositError -> errorState.value = effect.error
            is DepositEffect.ShowDepositInProgress,
            DepositEffect.ShowDepositStatusUnknown,
            DepositEffect.ShowUnverified,
            DepositEffect.ShowDeleteQuickDepositDetails,
            DepositEffect.ShowDisabledCreditCard -> {}
        }
    }
}
