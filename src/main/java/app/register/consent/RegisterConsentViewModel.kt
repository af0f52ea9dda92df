/*
 * Drives the registration consent screen and builds one checkable LiveData per required consent.
 * On continue it copies the checked values into the shared RegisterDataBundle, then runs
 * registration and login through helper lambdas that call back into its internal members. Progress
 * is shown through isSubmitting and isLoading, failures go to onCreateAccountError, and success
 * goes to submitRegistration, which picks the next screen. The helper lambdas read
 * registerDataBundle, registerUseCase, uiConfig and navigationEvent directly, so those members
 * must stay visible to them.
 */
package app.register.consent

import app.livedata.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.auth.state.FlagsWriter
import app.auth3.BiometricDataClearer
import app.auth3.BiometricPromptHolder
import app.auth4.ConsentMapper
import app.auth4.RegisterUseCase
import app.account3.AccountSettingsConfig
import app.account3.RegistrationConfig
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.model.AnalyticsEvent
import app.model.CachePolicy
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.ui2.requireValue
import com.pelvevan.domain.models.AppError
import app.usecase2.BalanceFetcher
import auth.BiometricAvailability
import auth.Selection2
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.RegisterDataBundle
import com.pelvevan.domain.models.auth.TermsMode
import kotlinx.coroutines.flow.first
import timber.log.Timber

class RegisterConsentViewModel(
    internal val registerDataBundle: RegisterDataBundle,
    private val getRegisterConsentsUseCase: ConsentMapper,
    internal val registerUseCase: RegisterUseCase,
    private val getBiometricStateUseCase: BiometricPromptHolder,
    private val clearBiometricDataUseCase: BiometricDataClearer,
    private val hasTermsToAcceptUseCase: BalanceFetcher,
    private val analyticsManager: AnalyticsTracker,
    private val getUserStatusUseCase: DataPolicyUseCaseI,
    private val personalDetailsConfig: RegistrationConfig,
    private val registrationStatusNotifier: FlagsWriter,
    internal val uiConfig: AccountSettingsConfig
) : BaseViewModel() {

    /**
     * Used by loadConsents to reuse existing LiveData objects; consentStateMap is given the same
     * map and is what onContinueClicked reads.
     */
    private var consentStates: Map<Selection2, MutableLiveData<Boolean>> = emptyMap()

    var consentStateMap: Map<Selection2, MutableLiveData<Boolean>> = emptyMap()

    val consentsEvent = SingleLiveEvent<List<Selection2>>()

    val isLoading = MutableLiveData(false)
    val navigationEvent = SingleLiveEvent<RegisterConsentState>()
    val errorEvent = SingleLiveEvent<Throwable>()
    val isSubmitting = MutableLiveData(false)

    /** Continue is valid once every required consent is checked. */
    val registerEnabled = MutableLiveData(false)

    /**
     * This init block comes after the property initializers, so consentStates, registerEnabled and
     * the events already exist when loadConsents runs; moving it above them would reach
     * uninitialized fields.
     */
    init {
        loadConsents()
    }

    override fun onScreenShown() {
        loadConsents()
    }

    /** Puts the consents' states into the bundle and sends the registration. */
    fun onContinueClicked() {
        // Clearing first keeps a consent that is no longer in the current map from leaving an old
        // value in the bundle.
        registerDataBundle.consentData.clear()
        consentStateMap.forEach { (consent, state) -> registerDataBundle.consentData[consent] = state.requireValue() }
        // Progress changes go to ToggleConsentLambda and failures to ConsentErrorLambda; the block
        // runs RegisterAndLoginLambda with the launched coroutine's scope.
        launchWithCallbacks(
            onProgressChanged = { ToggleConsentLambda(this)(it) },
            onError = { ConsentErrorLambda(this)(it) },
        ) { RegisterAndLoginLambda(this@RegisterConsentViewModel)(this) }
    }

    /** Tells the progress of the registration's request. */
    fun setConsentEnabled(enabled: Boolean) {
        isLoading.postValue(enabled)
    }

    /** The consent text's first link: the register screen's help page. */
    fun onLinkClicked() {
        navigationEvent.setValue(RegisterConsentState.IdleState)
    }

    /** The consent text's legal text: the register screen's support page. */
    fun openLegalText() {
        navigationEvent.setValue(RegisterConsentState.PendingState)
    }

    internal fun onCreateAccountError(throwable: Throwable) {
        Timber.d(throwable, "[RegisterConsentExamplebetViewModel] onCreateAccountError")
        // A refusal from the server opens the registration unsuccessful screen; other errors show as a dialog.
        if (throwable is AppError.NetworkError) navigationEvent.setValue(RegisterConsentState.Unsuccessful(throwable)) else errorEvent.setValue(throwable)
        analyticsManager.trackEvent(
            AnalyticsEvent.CreateAccountErrorEvent(
                errorMessage = throwable.message.toString()
            )
        )
    }

    internal suspend fun submitRegistration(
        loginData: LoginData
    ) {
        // The flag, bundle and biometric data are reset before the data policy, terms check and
        // biometric state are loaded. The caller has already taken loginData out of the bundle.
        registrationStatusNotifier.setFirstFlag(true)
        registerDataBundle.clear()
        clearBiometricDataUseCase.clearBiometricData()
        val dataPolicy = getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        analyticsManager.trackEvent(AnalyticsEvent.UserStatusLoadedEvent(dataPolicy.authenticationEnabled))
        
        val hasTerms = hasTermsToAcceptUseCase.fetchBalance()

        val biometricState = getBiometricStateUseCase.biometricProvider.getState()
        // Available or MissingSetup with terms gives Terms(SuggestBiometric), and without terms
        // gives SuggestFingerprint; any other biometric state gives Terms(Close) with terms, or
        // SuccessState without.
        val state = if (biometricState is BiometricAvailability.Available || biometricState is BiometricAvailability.MissingSetup) {
            if (hasTerms) {
                RegisterConsentState.Terms(TermsMode.Dialog.SuggestBiometric(loginData))
            } else {
                RegisterConsentState.SuggestFingerprint(loginData)
            }
        } else {
            if (hasTerms) {
                RegisterConsentState.Terms(TermsMode.Dialog.Close)
            } else {
                RegisterConsentState.SuccessState
            }
        }
        
        navigationEvent.setValue(state)
    }

    private fun loadConsents() {
        val requiredConsents = personalDetailsConfig.requiredConsents
        val newConsents = getRegisterConsentsUseCase.mapConsents(requiredConsents)
        
        val newStates = newConsents.associateWith { selection ->
            consentStates[selection] ?: run {
                val preset = registerDataBundle.consentData[selection] ?: false
                MutableLiveData(preset)
            }
        }
        
        consentStates = newStates
        consentStateMap = newStates
        // Worked only over selections whose enabled flag is set: two such selections at true and
        // false give false. If no selection is enabled, all() on an empty collection gives true.
        registerEnabled.value = newStates.filterKeys { it.enabled }.values.all { it.requireValue() }
        consentsEvent.setValue(newConsents)
    }

    sealed class RegisterConsentState {

        object IdleState : RegisterConsentState()

        object PendingState : RegisterConsentState()

        object SuccessState : RegisterConsentState()

        object RetryState : RegisterConsentState()

        data class Unsuccessful(val error: Throwable) : RegisterConsentState()

        data class Terms(val mode: TermsMode.Dialog) : RegisterConsentState()

        data class SuggestFingerprint(val loginData: LoginData) : RegisterConsentState()
    }
}
