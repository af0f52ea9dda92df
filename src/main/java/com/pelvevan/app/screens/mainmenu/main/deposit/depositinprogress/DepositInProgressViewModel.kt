/*
 * Builds the deposit-in-progress view model and starts polling as soon as it is constructed. Each
 * poll asks the status use case for this deposit request's status. PENDING waits and then starts a
 * new poll, while a failed poll goes to ResumeDepositInProgressLambda with this view model. Every
 * other status ends the loop by posting one Navigation on state. REDIRECTED first fetches the
 * bank's return page.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.deposit.navigation.ResumeDepositInProgressLambda
import app.livedata.SingleLiveEvent
import com.pelvevan.app.R
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import deposit.DepositRedirectRequester
import deposit.DepositRedirectRequester.Companion.requestPaymentRedirect
import deposit.DepositRepoHolderG as GetDepositStatusUseCase
import kotlinx.coroutines.delay
import status.DepositStatus

/**
 * Polls a started deposit's status until the repository settles it, and tells the screen where
 * to go: the success, error or unverified popup, or the bank's return page in the web view.
 */
class DepositInProgressViewModel(
    bankId: Long,
    depositRequestId: String,
    private val depositSuccessParameters: Map<String, String>,
    private val getDepositStatusUseCase: GetDepositStatusUseCase,
    private val depositRequestReturnUseCase: DepositRedirectRequester,
) : BaseViewModel() {

    // The definition (DepositInProgressViewModelFactory, Java) hands in the ids' raw values.
    private val bankId = BankId(bankId)
    private val depositRequestId = DepositRequestId(depositRequestId)

    /**
     * Written with postValue, so polls can set it off the main thread. A settled status posts one
     * Navigation; PENDING posts nothing.
     */
    val state = SingleLiveEvent<Navigation>()

    init {
        // Runs in init, so the screen never has to start polling itself.
        pollDepositStatus()
    }

    /** A pending status or a failed poll waits 2 seconds and polls again. */
    internal suspend fun retryAfterDelay() {
        delay(2_000)
        pollDepositStatus()
    }

    private fun pollDepositStatus() {
        launchWithCallbacks(onError = ResumeDepositInProgressLambda(viewModel = this)::invoke) {
            when (getDepositStatusUseCase.getDepositStatus(depositRequestId)) {
                DepositStatus.ACCEPTED -> state.postValue(Navigation.Success)

                DepositStatus.PENDING -> retryAfterDelay()

                // These statuses all use Error's default title and description.
                DepositStatus.UNKNOWN,
                DepositStatus.ARGENTA_FAILURE,
                DepositStatus.CANCELLED,
                DepositStatus.FAILED,
                -> state.postValue(Navigation.Error())

                // Overrides both Error texts; SUSPECTED_FRAUD below does the same with its own
                // strings.
                DepositStatus.INSUFFICIENT_FUNDS -> state.postValue(
                    Navigation.Error(
                        titleId = R.string.ab_deposits_insufficient_funds_title,
                        descriptionId = R.string.ab_deposits_insufficient_funds_description,
                    )
                )

                DepositStatus.SUSPECTED_FRAUD -> state.postValue(
                    Navigation.Error(
                        titleId = R.string.ab_deposits_suspected_fraud_title,
                        descriptionId = R.string.ab_deposits_suspected_fraud_description,
                    )
                )

                DepositStatus.UNVERIFIED -> state.postValue(Navigation.Unverified)

                // Passes bankId.value as userId together with the success parameters. A null page
                // becomes the generic Error; otherwise WebView2 carries the page's HTML and the
                // typed ids.
                DepositStatus.REDIRECTED -> state.postValue(
                    depositRequestReturnUseCase
                        .requestPaymentRedirect(
                            userId = bankId.value,
                            depositRequestId = depositRequestId.value,
                            params = depositSuccessParameters,
                        )?.let {
                            Navigation.WebView2(
                                html = it,
                                depositRequestId = depositRequestId,
                                bankId = bankId,
                            )
                        } ?: Navigation.Error()
                )
            }
        }
    }

    sealed class Navigation {
        data object Success : Navigation()
        data object Unverified : Navigation()

        data class WebView2(
            val html: String,
            val depositRequestId: DepositRequestId,
            val bankId: BankId,
        ) : Navigation()

        /**
         * The defaults serve the failure statuses above and a REDIRECTED status whose page request
         * returns null.
         */
        data class Error(
            val titleId: Int = R.string.ab_generic_error,
            val descriptionId: Int = R.string.ab_global_try_again_later,
        ) : Navigation()
    }
}
