/*
 * Runs one polling chain chosen by flowMode that waits, asks a use case for the current auth,
 * registration, signing or PIN status, and turns the answer into screen state. Each chain re-calls
 * itself after 2000 ms while the status is still pending. A cancelled status emits Back, and any
 * error goes through triggerError. A PIN success hands off to another chain, and login or signing
 * success ends in handleTermsCheck. The UI observes codeLiveData, loading2 and the one-shot
 * events.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import app.livedata.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import app.account3.AppUrls
import app.analytics2.AnalyticsTracker
import app.auth.login.loginFlow
import app.auth3.PinVerifier
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.domain.AuthApi
import app.domain.MainApi
import app.model.AnalyticsEvent
import app.preferences.AppsFlyerSubStoreBase
import app.usecase.AuthPoller
import app.usecase.AuthRepoBinder
import app.usecase.AuthRepositoryHolder3
import app.usecase.AuthenticateUserUseCase
import app.usecase.DokobitSignInUseCase
import app.usecase.PinSubmitter
import app.usecase.ReceivePersonalDataUseCase
import app.usecase2.BalanceFetcher
import auth.PersonalDataField
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.DokobitReceivePin
import com.pelvevan.domain.models.auth.RegisterDataBundle
import com.pelvevan.domain.models.auth.TermsMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel(
    code: String,
    mode: CodeMode,
    private val pin: DokobitReceivePin?,
    private val flowMode: FlowMode,
    val identifier: String,
    val registerDataBundle: RegisterDataBundle,
    private val dokobitLoginUseCase: AuthPoller,
    private val dokobitRegisterUseCase: ReceivePersonalDataUseCase,
    private val dokobitReceivePinStatusUseCase: PinSubmitter,
    private val dokobitRegisterSignDocumentsUseCase: DokobitSignInUseCase,
    private val dokobitReverificationUseCase: AuthRepositoryHolder3,
    val dokobitReverificationStatusUseCase: AuthenticateUserUseCase,
    private val hasTermsToAcceptUseCase: BalanceFetcher,
    private val getStoredHashedPinIdUseCase: PinVerifier,
    private val analyticsManager: AnalyticsTracker,
    private val userRepository: MainApi,
    private val appsflyerAffiliateTrackerCodeCache: AppsFlyerSubStoreBase,
    private val authRepository: AuthApi,
    private val dokobitRegisterCompleteUseCase: AuthRepoBinder,
) : BaseViewModel() {
    /**
     * Starts as the code passed in. After a PIN success it is blanked and then replaced by the pin
     * from the follow-up response.
     */
    val codeLiveData = MutableLiveData(code)
    /**
     * One-shot screen commands. Background paths use postValue, while goBack and triggerError set
     * value directly, which LiveData only allows on the main thread.
     */
    val events = SingleLiveEvent<State>()
    /**
     * Set to false only on a PIN status success. The other chains never change it.
     */
    val loading2 = MutableLiveData(true)


    /**
     * Every outcome a chain can reach maps to exactly one of these. Terms and Verification carry
     * the data the next screen needs.
     */
    sealed class State {
        data object Cancel : State()
        data object Close : State()
        data object UpdatePin : State()
        data object CreatePin : State()
        data object Error : State()
        data object Back : State()
        data object Locked : State()
        data object AdditionalInfo : State()
        data object Waiting : State()

        data class Terms(val mode: TermsMode.Dialog.Close) : State()
        data class Verification(val registrationId: Int, val login: String?) : State()
    }

    /**
     * At most one chain starts here, because each branch checks a different FlowMode. Any other
     * FlowMode starts nothing. The first poll waits 10000 ms, except the PIN status poll, which
     * starts at once.
     */
    init {
        if (flowMode == FlowMode.Login) startLogin(10000)
        if (flowMode == FlowMode.Registration) loadPersonalData(10000)
        if (flowMode == FlowMode.SignDocuments) registerAndSignDocuments(10000)
        if (flowMode == FlowMode.Reverification || flowMode == FlowMode.Verification) pollPinStatus(0)
    }

    /**
     * Shared end step for login and signing success. It turns auto refresh off, fetches the terms
     * flag, calls verifyPin, then emits Terms with a closable dialog if the flag is true, or Close
     * otherwise.
     */
    suspend fun handleTermsCheck() {
        userRepository.setAutoRefresh(false)
        val hasTerms = hasTermsToAcceptUseCase.fetchBalance()
        getStoredHashedPinIdUseCase.verifyPin()
        val data = AppUrls
        events.postValue(if (hasTerms) State.Terms(TermsMode.Dialog.Close) else State.Close)
    }

    /**
     * Delegates the rest of the login to loginFlow, passing this ViewModel and the delay. Any
     * exception ends in triggerError.
     */
    fun launchDelayed(delayMillis: Long) {
        launchWithCallbacks(onError = ::triggerError) {
            loginFlow(this@LoginViewModel, delayMillis)
        }
    }

    fun goBack() {
        events.value = State.Back
    }


    fun pollPinStatus(delayMillis: Long) {
        launchWithCallbacks(onError = ::triggerError) {
            // Suspends only this coroutine. With a delay of 0, as init passes, the status request
            // goes out immediately.
            launch { delay(delayMillis) }.join()
            // Without a pin there is nothing to submit, so the chain stops with a generic error
            // instead of reaching the non-null assertion.
            if (pin == null) { triggerError(AppError.DokobitError.Error); return@launchWithCallbacks }
            when (val result = dokobitReceivePinStatusUseCase.submitPin(pin!!)) {
                PinSubmitter.PinResult.Canceled -> goBack()
                is PinSubmitter.PinResult.Error -> triggerError(result.throwable)
                // Starts a fresh coroutine and lets this one finish, so polling is a chain rather
                // than a loop. For example, an answer at 0 ms, then 2000 ms, then 4000 ms, until
                // the status is no longer Waiting.
                PinSubmitter.PinResult.Waiting -> pollPinStatus(2000)
                is PinSubmitter.PinResult.OtherError -> triggerError(result.throwable)
                is PinSubmitter.PinResult.Success -> {
                    loading2.value = false
                    // Blanks the code before the next request, so the previous code is not shown
                    // while it runs.
                    codeLiveData.value = ""

                    // Reverification requests a new pin by method and continues into the delayed
                    // login. Verification completes the registration using registrationId and
                    // method, then starts the signing chain after 10000 ms.
                    if (flowMode != FlowMode.Verification) {
                        val response = dokobitReverificationUseCase(pin.method)
                        codeLiveData.value = response.pin
                        launchDelayed(10000)
                    } else {
                        val response =
                            dokobitRegisterCompleteUseCase(pin.registrationId, pin.method)
                        codeLiveData.value = response.pin
                        registerAndSignDocuments(10000)
                    }
                }
            }
        }
    }

    fun loadPersonalData(delayMillis: Long) {
        launchWithCallbacks(onError = ::triggerError) {
            launch { delay(delayMillis) }.join()
            when (val result = dokobitRegisterUseCase.receivePersonalData()) {
                ReceivePersonalDataUseCase.ReceiveResult.Canceled -> goBack()
                is ReceivePersonalDataUseCase.ReceiveResult.Error -> triggerError(result.throwable)
                is ReceivePersonalDataUseCase.ReceiveResult.OtherError -> triggerError(result.throwable)
                is ReceivePersonalDataUseCase.ReceiveResult.Success -> {
                    val data = result.response
                    // Writes into the bundle passed in the constructor, so whoever shares that
                    // bundle sees these values. Country is always set to a fixed string, not taken
                    // from the response.
                    registerDataBundle.personalData[PersonalDataField.SsnFull] = data.personalCode
                    registerDataBundle.personalData[PersonalDataField.FirstName] = data.firstName
                    registerDataBundle.personalData[PersonalDataField.LastName] = data.lastName
                    registerDataBundle.personalData[PersonalDataField.DateOfBirth] = data.dateOfBirth
                    registerDataBundle.personalData[PersonalDataField.Gender] = data.gender
                    registerDataBundle.personalData[PersonalDataField.Country] = "Lietuvos"
                    // The bundle is filled before this event is posted, so the screen it opens can
                    // read the fields.
                    events.postValue(State.AdditionalInfo)

                }

                // Same 2000 ms re-poll pattern as the PIN chain.
                ReceivePersonalDataUseCase.ReceiveResult.Waiting -> loadPersonalData(2000)
            }
        }
    }

    fun registerAndSignDocuments(delayMillis: Long) {
        launchWithCallbacks(onError = ::triggerError) {
            launch { delay(delayMillis) }.join()
            // Polls the signing status for the identifier given to the ViewModel.
            when (val result = dokobitRegisterSignDocumentsUseCase.awaitSignIn(identifier)) {
                DokobitSignInUseCase.DokobitSignInResult.Canceled -> goBack()
                is DokobitSignInUseCase.DokobitSignInResult.Error -> triggerError(result.throwable)
                is DokobitSignInUseCase.DokobitSignInResult.OtherError -> triggerError(result.throwable)
                DokobitSignInUseCase.DokobitSignInResult.Success -> {
                    // The affiliate values may be absent, in which case null fields go into the
                    // event. The cache is cleared only after tracking, so the values are reported
                    // once.
                    val sub = appsflyerAffiliateTrackerCodeCache.get()
                    analyticsManager.trackEvent(AnalyticsEvent.CredentialsEvent(sub?.afSub1, sub?.afSub2))
                    appsflyerAffiliateTrackerCodeCache.clear()
                    // Signing success logs this event with true, and login success logs it with
                    // false.
                    analyticsManager.trackEvent(AnalyticsEvent.FieldFocusEvent("bankid", true))
                    handleTermsCheck()
                }

                DokobitSignInUseCase.DokobitSignInResult.Waiting -> registerAndSignDocuments(2000)
            }
        }
    }

    fun startLogin(delayMillis: Long) {
        launchWithCallbacks(onError = ::triggerError) {
            launch { delay(delayMillis) }.join()
            when (val result = dokobitLoginUseCase.pollAuthStatus()) {
                AuthPoller.PollResult.Cancelled -> goBack()
                is AuthPoller.PollResult.Error -> triggerError(result.throwable)
                is AuthPoller.PollResult.IncorrectCredentials -> triggerError(result.throwable)
                // Pending re-polls every 2000 ms after the first wait of 10000 ms.
                AuthPoller.PollResult.Pending -> startLogin(2000)
                is AuthPoller.PollResult.OtherError -> triggerError(result.throwable)
                is AuthPoller.PollResult.SessionTimeout -> triggerError(result.throwable)

                is AuthPoller.PollResult.AccountVerificationNeededError -> {
                    // Carries the id from the result and the bundle's email, which may be null.
                    events.postValue(
                        State.Verification(
                            result.id,
                            registerDataBundle.email
                        )
                    )
                }
                AuthPoller.PollResult.Success -> {
                    analyticsManager.trackEvent(AnalyticsEvent.FieldFocusEvent("bankid", false))
                    handleTermsCheck()
                }
                AuthPoller.PollResult.Expired -> {
                    // An expired status emits Locked rather than an error, so the screen stays
                    // instead of going back.
                    events.postValue(State.Locked)
                }
            }
        }
    }

    /**
     * Every failure path of every chain ends here. It reports the error through the base class,
     * then navigates back, so no failure leaves the screen waiting.
     */
    fun triggerError(error: Throwable) {
        postError(error)
        events.value = State.Back
    }
}
