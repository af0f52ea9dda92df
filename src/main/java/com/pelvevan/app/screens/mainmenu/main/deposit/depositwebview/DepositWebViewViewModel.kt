/*
 * Tracks one deposit request shown in a web view. Once the page returns its parameters, it asks
 * for a payment redirect, then polls the deposit status every two seconds until a final status
 * arrives, and maps each status to a DepositViewState on a single-use live event. Navigation
 * events from deepLinkProvider are collected from construction and handled by
 * DepositWebViewEventLambda, while polling failures go to DepositWebViewErrorLambda.
 * depositParameters is shared state: onParametersReceived writes it and a REDIRECTED status reads
 * it.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.betting.Brand
import com.pelvevan.app.R
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import deposit.DepositRedirectRequester
import deposit.DepositRedirectRequester.Companion.requestPaymentRedirect
import deposit.DepositRepoHolderG as GetDepositStatusUseCase
import kotlinx.coroutines.delay
import app.livedata.SingleLiveEvent
import app.navigation2.NavigationEventChannel
import app.navigation2.NavigationEventChannel.NavigationEvent
import app.deposit.DepositEventType
import app.deposit.DepositCallback as DepositStatusNotifier
import status.DepositStatus
import app.deposit.webview.DepositWebViewErrorLambda
import app.deposit.webview.DepositWebViewEventLambda

class DepositWebViewViewModel(
    depositSource: DepositSource,
    bankId: Long,
    depositRequestId: String,
    private val getDepositStatusUseCase: GetDepositStatusUseCase,
    private val depositRequestReturnUseCase: DepositRedirectRequester,
    private val deepLinkProvider: NavigationEventChannel,
    private val depositStatusNotifier: DepositStatusNotifier,
) : BaseViewModel() {

    // The definition (DepositWebViewModelFactory, Java) hands in the ids' raw values.
    private val bankId = BankId(bankId)
    /**
     * The raw constructor values are wrapped once here; every state and request below uses these
     * wrapped ids, and .value unwraps them for the redirect call.
     */
    private val depositRequestId = DepositRequestId(depositRequestId)

    /**
     * SingleLiveEvent delivers each state once; pollDepositStatus uses postValue, while the entry
     * points assign value directly.
     */
    val eventChannel = SingleLiveEvent<DepositViewState>()
    val events: LiveData<DepositViewState> =
        eventChannel

    internal val progressVisibilityMutable = MutableLiveData<Boolean>(false)
    val progressVisibility = progressVisibilityMutable as LiveData<Boolean>

    internal val htmlContentMutable = MutableLiveData<String?>()
    val htmlContent = htmlContentMutable as LiveData<String?>

    /**
     * Empty until onParametersReceived stores a non-empty map; a REDIRECTED status sends these
     * same parameters again.
     */
    private var depositParameters: Map<String, String> = emptyMap()
    val depositSource = MutableLiveData(depositSource)

    /**
     * Collection starts at construction, so navigation events are handled for the ViewModel's
     * whole life, not only once polling has begun.
     */
    init {
        collectWithCallbacks(
            flow = deepLinkProvider.events,
            onEach = DepositWebViewEventLambda(viewModel = this)
        )
    }

    /**
     * A PENDING status lands here and starts a fresh poll after 2,000 ms, so polling repeats every
     * two seconds for as long as PENDING keeps coming back; the shown code sets no limit on the
     * number of rounds.
     */
    internal suspend fun delayThenPoll() {
        delay(2_000)
        pollDepositStatus()
    }

    /**
     * Each call fetches the status once and posts exactly one state, except for PENDING; an
     * exception from the fetch or the redirect goes to DepositWebViewErrorLambda instead.
     */
    private fun pollDepositStatus() {
        launchWithCallbacks(
            onError = DepositWebViewErrorLambda(viewModel = this)
        ) {
            when (getDepositStatusUseCase.getDepositStatus(depositRequestId)) {
                DepositStatus.ACCEPTED -> {
                    // On acceptance the notifier and the navigation channel are both told before
                    // the screen receives Success.
                    DepositEventType.SUCCESSFUL_DEPOSIT_FROM_WEB_VIEW
                        .also { depositStatusNotifier.reportSuccessfulDeposit() }

                    deepLinkProvider.setEvent(NavigationEvent.DepositSuccess)
                    eventChannel.postValue(DepositViewState.Success)
                }

                DepositStatus.PENDING -> delayThenPoll()

                // These four statuses share the default Error, which uses the generic error title
                // and the try-again-later description.
                DepositStatus.UNKNOWN,
                DepositStatus.ARGENTA_FAILURE,
                DepositStatus.CANCELLED,
                DepositStatus.FAILED,
                ->
                    eventChannel.postValue(DepositViewState.Error())

                DepositStatus.INSUFFICIENT_FUNDS ->
                    eventChannel.postValue(
                        DepositViewState.Error(
                            titleId = R.string.ab_deposits_insufficient_funds_title,
                            descriptionId = R.string.ab_deposits_insufficient_funds_description,
                        )
                    )

                DepositStatus.SUSPECTED_FRAUD ->
                    eventChannel.postValue(
                        DepositViewState.Error(
                            titleId = R.string.ab_deposits_suspected_fraud_title,
                            descriptionId = R.string.ab_deposits_suspected_fraud_description,
                        )
                    )

                // Any other bank id, or bank 177 under another brand, gets Unverified.
                DepositStatus.UNVERIFIED ->
                    // bank 177 on the Betsafe brand gets the disabled credit card screen
                    if (bankId.value == 177L && Brand.current() == Brand.Betsafe) {
                        eventChannel.postValue(DepositViewState.DisabledCreditCard)
                    } else {
                        eventChannel.postValue(DepositViewState.Unverified)
                    }

                // A non-null HTML string becomes a WebView state with the same ids; a null result
                // falls back to the default Error.
                DepositStatus.REDIRECTED ->
                    eventChannel.postValue(
                        depositRequestReturnUseCase
                            .requestPaymentRedirect(
                                userId = bankId.value,
                                depositRequestId = depositRequestId.value,
                                params = depositParameters,
                            )?.let {
                                DepositViewState.WebView(
                                    html = it,
                                    depositRequestId = depositRequestId,
                                    bankId = bankId,
                                )
                            } ?: DepositViewState.Error()
                    )
            }
        }
    }

    /**
     * Shows the same generic texts as Error() with no arguments.
     */
    fun showDefaultError() {
        eventChannel.value = DepositViewState.Error()
    }

    fun onParametersReceived(parameters: Map<String, String>) {
        // Cleared first, so a call with an empty map leaves no old parameters for a later
        // REDIRECTED request.
        depositParameters = emptyMap()

        // With empty parameters there is no redirect request: the screen shows the in-progress
        // state with an empty map and polling starts at once.
        if (parameters.isEmpty()) {
            eventChannel.value = DepositViewState.DepositInProgress(
                depositRequestId = depositRequestId,
                bankId = bankId,
                depositSuccessParameters = mapOf(),
            )

            pollDepositStatus()
        } else {
            // With parameters, progress visibility follows this coroutine through
            // setGlobalProgressVisibility, and a failed request shows the default Error and does
            // not start polling.
            launchWithCallbacks(
                onProgressChanged = ::setGlobalProgressVisibility,
                onError = { _ ->
                    eventChannel.value = DepositViewState.Error()
                }
            ) {
                // The parameters are stored inside the coroutine, so they are kept only once the
                // request is under way.
                depositParameters = parameters

                depositRequestReturnUseCase
                    .requestPaymentRedirect(
                        userId = bankId.value,
                        depositRequestId = depositRequestId.value,
                        params = depositParameters,
                    )

                eventChannel.value = DepositViewState.DepositInProgress(
                    depositRequestId = depositRequestId,
                    bankId = bankId,
                    depositSuccessParameters = depositParameters,
                )

                // Polling starts only after the redirect call has returned without throwing.
                pollDepositStatus()
            }
        }
    }

    /**
     * The states the screen renders. DepositInProgress and WebView carry the wrapped ids, and
     * Error defaults to generic texts that are overridden for insufficient funds and suspected
     * fraud.
     */
    sealed class DepositViewState {
        data object Success : DepositViewState()
        data object Unverified : DepositViewState()
        data object DisabledCreditCard : DepositViewState()
        data class DepositInProgress(
            val depositRequestId: DepositRequestId,
            val bankId: BankId,
            val depositSuccessParameters: Map<String, String>
        ) : DepositViewState()

        data class WebView(
            val html: String,
            val depositRequestId: DepositRequestId,
            val bankId: BankId,
        ) : DepositViewState()

        data class Error(
            val titleId: Int = R.string.ab_generic_error,
            val descriptionId: Int = R.string.ab_global_try_again_later,
        ) : DepositViewState()

        data object Back : DepositViewState()
    }
}
