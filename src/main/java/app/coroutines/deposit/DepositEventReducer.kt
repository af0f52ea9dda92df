/*
 * Maps each DepositEffect onto the deposit screen's nine state holders. Every call first clears
 * the view model's pending-deposit flag and resets all holders to false or null, then sets only
 * what the current effect needs, so states from an earlier effect never linger. A non-cancelable
 * in-progress effect also launches DelayedDepositRetryLambda on the view model's scope.
 */
package app.coroutines.deposit

import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.deposit.DelayedDepositRetryLambda
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositEffect
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.domain.models.AppError

class DepositEventReducer(
    private val fragment: DepositFragment,
    private val isSubmitting: V.v0_2<Boolean>,
    private val isSucceeded: V.v0_2<Boolean>,
    private val isFailed: V.v0_2<Boolean>,
    private val errorState: V.v0_2<AppError?>,
    private val throwableState: V.v0_2<Throwable?>,
    private val isUnderReview: V.v0_2<Boolean>,
    private val isVerifying: V.v0_2<Boolean>,
    private val isRetryVisible: V.v0_2<Boolean>,
    private val isFinished: V.v0_2<Boolean>,
) : Function1<DepositEffect, Unit> {

    /**
     * Because the reset runs before the when, effects with empty branches, such as ShowPaymentInfo
     * or HideQrRedirect, leave every holder cleared.
     */
    override fun invoke(p1: DepositEffect) {
        fragment.viewModel.isPendingDeposit = false

        isSubmitting.value = false
        isSucceeded.value = false
        isFailed.value = false
        errorState.value = null
        throwableState.value = null

        isUnderReview.value = false
        isVerifying.value = false
        isRetryVisible.value = false
        isFinished.value = false

        when (p1) {
            is DepositEffect.ShowDepositInProgress -> {
                if (!p1.cancelable) {
                    // Only a non-cancelable progress effect starts the delayed retry, with the
                    // value 10000L. If that work is cancelled, the view model's showErrorDialog is
                    // called.
                    launchWithCallbacks(
                        coroutineScope = fragment.viewModel,
                        onCancelGlobal = fragment.viewModel::showErrorDialog,
                        block = DelayedDepositRetryLambda(fragment.viewModel, 10000L, null)
                    )
                }

                isSubmitting.value = true
                // isSucceeded follows cancelable, so a cancelable progress effect leaves both
                // isSubmitting and isSucceeded true.
                isSucceeded.value = p1.cancelable
            }
            is DepositEffect.ShowDepositError -> {
                fragment.viewModel.isPendingDeposit = false

                isSubmitting.value = false
                isFailed.value = false
                // Exactly one error holder gets a value. A non-null error goes to throwableState,
                // otherwise errorState gets a SimpleError built from the title and subtitle ids.
                p1.error
                    ?.let { throwableState.value = it }
                    ?: run { errorState.value = AppError.SimpleError(p1.titleId, p1.subtitleId) }
            }
            DepositEffect.ShowDepositSuccess -> isUnderReview.value = true
            DepositEffect.ShowDepositStatusUnknown -> {
                isSubmitting.value = false
                // After this effect, isFailed is the only holder left true.
                isFailed.value = true
            }
            DepositEffect.ShowUnverified -> isVerifying.value = true
            DepositEffect.ShowDeleteQuickDepositDetails -> isRetryVisible.value = true
            DepositEffect.ShowDisabledCreditCard -> isFinished.value = true
            is DepositEffect.ShowPaymentInfo -> {}
            is DepositEffect.ShowQrRedirect -> {}
            DepositEffect.HidePaymentInfo -> {}
            DepositEffect.HideQrRedirect -> {}
        }
    }
}
