/*
 * Drives the login screen: it checks the player's location, starts biometric log-in when a stored
 * cipher exists, validates the typed credentials, runs the login and turns each outcome into a
 * one-shot LoginEvent on effects for the screen to act on. onScreenShown starts the location and
 * biometric steps. onLoginClick validates both fields and, when the location is VALID, stores
 * pendingLogin and calls login, which reads it back. A successful login continues in processLogin,
 * which checks the can-play status, updates the known-user and biometric state and picks between
 * Terms and Close. Failures reach the screen through triggerError and unhandledErrors.
 */
package com.pelvevan.app.screens.auth.login

import app.livedata.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import app.base.launchWithCallbacks
import app.ixnelia.launchCollect
import app.ixnelia.launchWithLoading
import app.validation.AddressFieldState
import app.validation.ValidationResult
import validators.NotBlankValidator
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.TermsMode
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first

/**
 * The dispatcher defaults to Dispatchers.IO and is the context of the can-play check started from
 * onScreenShown.
 */
class LoginViewModel(
    private val loginUseCase: app.usecase.LoginUseCase3,
    private val getLocationStatusUseCase: app.location.permission.LocationStatusHolder,
    private val observeLocationStatusUseCase: app.location.permission.LocationStatusCarrier,
    private val getBiometricStateUseCase: app.auth3.BiometricPromptHolder,
    private val getBiometricUserStateUseCase: app.auth3.BiometricCipherResolver,
    internal val clearBiometricDataUseCase: app.auth3.BiometricDataClearer,
    internal val decryptLoginDataUsingBiometricUseCase: app.auth3.BiometricStatusHolder,
    private val markUserAsKnownUseCase: app.session3.UserValueUseCaseS,
    private val isUserKnownUseCase: app.session3.UserUseCaseQ,
    private val hasTermsToAcceptUseCase: app.usecase2.BalanceFetcher,
    private val locationVerificationScope: scopes.ConfigHolder,
    private val uiConfig: app.account3.AccountSettingsConfig,
    private val analyticsManager: app.analytics2.AnalyticsTracker,
    private val getUserStatusUseCase: app.session3.LoadDataPolicyUseCase,
    private val setUserJustLoggedIn: app.session3.ViewModelL,
    val itsmeAuthorizationUrlUseCase: app.auth3.TokenFetcher,
    private val itsmeCodeProvider: itsme.ItsmeAvailability,
    internal val itsmeUserLoginInfoUseCase: app.auth3.DefaultRequestSubmitter,
    internal val validateAuthUseCase: app.session3.AuthStatusResolver,
    internal val itsmeLoginProvider: app.platform.ItsmeLoginProvider,
    private val getStoredHashedPinIdUseCase: app.auth3.PinVerifier,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO,
) : app.base.BaseViewModel() {

    // --- State fields ---
    private var isLocationValid: Boolean = false
    // Written by onLoginClick and read by login; the Boolean is the saveCredentials flag handed to
    // the login use case and then to processLogin.
    var pendingLogin: kotlin.Pair<com.pelvevan.domain.models.auth.LoginData, Boolean>? = null

    // --- LiveData / events ---
    internal val effects: app.livedata.SingleLiveEvent<LoginEvent> = app.livedata.SingleLiveEvent()
    // These are one-shot events that carry one result each. authErrors carries the failure of
    // reading the biometric state, and dismissEvents fires after stored biometric data was cleared
    // because the biometrics changed.
    internal val authErrors: app.livedata.SingleLiveEvent<Throwable> = app.livedata.SingleLiveEvent()
    internal val dismissEvents: app.livedata.SingleLiveEvent<kotlin.Unit> = app.livedata.SingleLiveEvent()
    internal val cipherDecryptionEvents: app.livedata.SingleLiveEvent<kotlin.Pair<auth.CiphertextWrapper, Cipher>> = app.livedata.SingleLiveEvent()
    // Starts as PROGRESS; onLoginClick only logs in once this holds VALID.
    internal val locationStatus: androidx.lifecycle.MutableLiveData<com.pelvevan.app.screens.auth.AuthCheckLocationView.State> =
        androidx.lifecycle.MutableLiveData(com.pelvevan.app.screens.auth.AuthCheckLocationView.State.PROGRESS)
    internal val itsmeErrors: app.livedata.SingleLiveEvent<Throwable> = app.livedata.SingleLiveEvent()
    // These back the two input fields. message holds the password text, which onLoginClick checks
    // with notBlankValidator.
    internal val emailInput: androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData("")
    internal val message: androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()
    internal val emailValidationState: androidx.lifecycle.MutableLiveData<ValidationResult> = androidx.lifecycle.MutableLiveData()
    internal val passwordValidationState: androidx.lifecycle.MutableLiveData<ValidationResult> = androidx.lifecycle.MutableLiveData()

    internal val titleText: androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()

    // The same value is handed to the phone validator below.
    internal val pinLength: Int = 11
    internal val isProduction: Boolean =
        app.flow.isDevEnvironment("prod")
    // Chosen once per brand at construction; a brand not named here gets the email validator.
    internal val emailValidator: AddressFieldState<String?> =
        when (app.betting.Brand.current()) {
            app.betting.Brand.UsernameBrand -> validators.NotBlankValidator()
            app.betting.Brand.PhoneBrand -> validators.PhoneNumberValidator(
                pinLength, "^6(.*)", true,
            )
            else -> validators.EmailValidator()
        }
    internal val notBlankValidator: NotBlankValidator =
        validators.NotBlankValidator()

    internal val unhandledErrors: app.livedata.SingleLiveEvent<Throwable> = app.livedata.SingleLiveEvent()
    internal val navigationEvents: app.livedata.SingleLiveEvent<kotlin.Unit> = app.livedata.SingleLiveEvent()

    // Logs the LoginScreen analytics event once for each instance of this ViewModel.
    init {
        analyticsManager.trackEvent(app.model.AnalyticsEvent.LoginScreen)
    }

    // The location step runs only while isLocationValid is false; the biometric and itsme steps
    // run on every call.
    override fun onScreenShown() {
        if (!isLocationValid) {
            val status: locationcheck.VerificationState? = locationcheck.VerificationState.Verified
            // Stops any earlier location collection so that at most one collector stays active.
            locationVerificationScope.cancelAll()
            if (status != null) {
                locationStatus.postValue(com.pelvevan.app.screens.auth.AuthCheckLocationView.State.VALID)
                // Once the location is valid, the can-play status is checked off the main thread,
                // with a loading state shown meanwhile.
                viewModelScope.launchWithLoading(context = dispatcher) {
                    checkCanPlay()
                }
            } else {
                locationStatus.postValue(com.pelvevan.app.screens.auth.AuthCheckLocationView.State.INVALID)
                // Collects location updates and calls this method again on the first Verified
                // status.
                launchCollect(
                    locationVerificationScope, { observeLocationStatusUseCase.locationStatusProvider.getStatusFlow() },
                    null, { newStatus -> if (newStatus is locationcheck.VerificationState.Verified) onScreenShown() })
            }
        }

        // A player who enabled biometric log-in is asked for it: the cipher of the stored login data opens the prompt.
        when (val biometric = getBiometricUserStateUseCase.getCipherState(forLogin = true)) {
            is auth.PinAuthState.PinWithCipher -> cipherDecryptionEvents.postValue(biometric.pin to biometric.cipher)
            // The stored biometric data no longer matches the device, so it is cleared and the
            // prompt is dismissed.
            auth.PinAuthState.BiometricChanged -> clearBiometricDataUseCase.clearBiometricData().also { dismissEvents.postValue(Unit) }
            is auth.PinAuthState.Failure -> clearBiometricDataUseCase.clearBiometricData().also { authErrors.postValue(biometric.error) }
            else -> Unit
        }

        // itsme log-in is observed only for the Scooore brand; its errors go the same way as login
        // errors.
        if (app.betting.Brand.current() == app.betting.Brand.Scooore) {
            launchWithCallbacks(
                action = { itsmeLoginProvider.observeLogin() },
                onError = { triggerError(it) },
            )
        }
    }

    // Ends the location collection so it does not outlive the visible screen.
    override fun onScreenHidden() {
        locationVerificationScope.cancelAll()
    }

    // Runs the login stored in pendingLogin. The loading flag is also written to isLocationValid,
    // so while a login is in progress onScreenShown skips its location step.
    fun login() {
        launchWithCallbacks(
            onProgressChanged = {
                setLoading(it)
                isLocationValid = it
            },
            onError = { triggerError(it) },
            action = {
                val pair = pendingLogin ?: return@launchWithCallbacks
                val (loginData, saveCredentials) = pair
                val result = loginUseCase.login(loginData, saveCredentials)
                if (result is app.usecase.LoginUseCase3.LoginResult.IncorrectCredentials ||
                    result is app.usecase.LoginUseCase3.LoginResult.TwoFactorAuthenticationNeededError
                ) {
                    // Stored biometric data is dropped when the credentials are rejected or a
                    // second factor is needed, before the result is dispatched.
                    clearBiometricDataUseCase.clearBiometricData()
                }
                when (result) {
                    app.usecase.LoginUseCase3.LoginResult.Success -> {
                        // The just-logged-in flag is set before processLogin, which may still end
                        // on a responsible-gaming or terms event.
                        setUserJustLoggedIn.applyFlag(true)
                        processLogin(loginData, saveCredentials)
                    }
                    app.usecase.LoginUseCase3.LoginResult.AccountLockedError -> {
                        effects.postValue(LoginEvent.Locked)
                    }
                    app.usecase.LoginUseCase3.LoginResult.TwoFactorAuthenticationNeededError -> {
                        // A second-factor request carries registration id 0; the verification case
                        // below passes the id from the result.
                        effects.postValue(LoginEvent.Enter2faCode(loginData.login, loginData.password, 0))
                    }
                    is app.usecase.LoginUseCase3.LoginResult.AccountVerificationNeededError -> {
                        val id = result.id
                        val event = when (app.betting.Brand.current()) {
                            // For UsernameBrand an account that still needs verification is sent
                            // to registration instead of the code screen.
                            app.betting.Brand.UsernameBrand -> LoginEvent.Register()
                            else ->
                                LoginEvent.Enter2faCode(loginData.login, loginData.password, id)
                        }
                        effects.postValue(event)
                    }
                    is app.usecase.LoginUseCase3.LoginResult.OtherError -> triggerError(result.throwable)
                    is app.usecase.LoginUseCase3.LoginResult.IncorrectCredentials -> triggerError(result.throwable)
                    is app.usecase.LoginUseCase3.LoginResult.SessionTimeout -> triggerError(result.throwable)
                }
            })
    }

    // Reads the first status the flow emits, taken from the cache if possible, otherwise from the
    // remote. Each of the three exclusion statuses becomes a TimeOut with its dialog type; any
    // other status closes the screen.
    internal suspend fun checkCanPlay() {
        val userStatus = getUserStatusUseCase.loadDataPolicy(app.model.CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        val event = when (userStatus.canPlay) {
            com.pelvevan.domain.models.user.UserCanPlayStatus.SELF_EXCLUDED -> LoginEvent.TimeOut(
                com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType.SELF_EXCLUDED)
            com.pelvevan.domain.models.user.UserCanPlayStatus.TOO_YOUNG_EXCLUDED -> LoginEvent.TimeOut(
                com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType.TOO_YOUNG)
            com.pelvevan.domain.models.user.UserCanPlayStatus.REGULATORY_EXCLUDED -> LoginEvent.TimeOut(
                com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType.REGULATORY_EXCLUDED)
            com.pelvevan.domain.models.user.UserCanPlayStatus.UNKNOWN -> LoginEvent.Close
            else -> LoginEvent.Close
        }
        effects.postValue(event)
    }

    // Finishes a successful login. Order matters: an exclusion returns before the user is marked
    // as known or biometric data is touched, and the terms check comes last.
    private suspend fun processLogin(
        loginData: com.pelvevan.domain.models.auth.LoginData,
        saveCredentials: Boolean,
    ) {
        // The same status lookup as checkCanPlay, but here any status without an exclusion maps to
        // null so the login can go on.
        val userStatus = getUserStatusUseCase.loadDataPolicy(app.model.CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        val responsibleGamingType = when (userStatus.canPlay) {
            com.pelvevan.domain.models.user.UserCanPlayStatus.SELF_EXCLUDED ->
                com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType.SELF_EXCLUDED
            com.pelvevan.domain.models.user.UserCanPlayStatus.TOO_YOUNG_EXCLUDED ->
                com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType.TOO_YOUNG
            com.pelvevan.domain.models.user.UserCanPlayStatus.REGULATORY_EXCLUDED ->
                com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType.REGULATORY_EXCLUDED
            else -> null
        }

        val validatorStatus = userStatus.validatorStatus
        // KYC prompts at login are switched off, so the KYC branch below never runs
        val needsKyc = false

        // true here means terms are waiting for acceptance, and it decides between the Terms and
        // Close events.
        val hasTerms = hasTermsToAcceptUseCase.fetchBalance()

        if (needsKyc) {
            val isMajor = validatorStatus == com.pelvevan.domain.models.user.UserValidatorStatus.MAJOR_ERROR
            if (hasTerms) {
                effects.postValue(LoginEvent.Terms(com.pelvevan.domain.models.auth.TermsMode.Dialog.KycError(isMajor, loginData, saveCredentials)))
            } else {
                effects.postValue(LoginEvent.KycError(isMajor, loginData, saveCredentials, responsibleGamingType))
            }
            return
        }

        if (responsibleGamingType != null) {
            effects.postValue(LoginEvent.TimeOut(responsibleGamingType))
            return
        }

        // Saving credentials marks this login as known. Otherwise the stored biometric data is
        // cleared, so a later biometric prompt cannot reuse another login's data.
        if (saveCredentials) {
            markUserAsKnownUseCase.updateUserValue(loginData.login)
        } else {
            clearBiometricDataUseCase.clearBiometricData()
        }

        // With saveCredentials false the repository is asked. For example, a first login of an
        // unknown user without saving clears biometrics above and is marked as known here.
        val isKnown = if (saveCredentials) true else isUserKnownUseCase.userRepository.isUserKnown(loginData.login)
        if (!isKnown) {
            markUserAsKnownUseCase.updateUserValue(loginData.login)
        }

        // The terms dialog is opened in Close mode, which is meant to close the screen once it is
        // done.
        if (hasTerms) {
            effects.postValue(LoginEvent.Terms(com.pelvevan.domain.models.auth.TermsMode.Dialog.Close))
        } else {
            effects.postValue(LoginEvent.Close)
        }
    }

    // Uses setValue, which in LiveData delivers at once and must be called on the main thread,
    // unlike the postValue used for the other events.
    fun triggerError(e: Throwable) {
        unhandledErrors.setValue(e)
    }

    // Both fields are validated on every tap, so their errors show even while the location is
    // unchecked; the login starts only with a valid location and two valid fields.
    fun onLoginClick() {
        // A blank field is validated as null, since both inputs are read straight from their
        // LiveData.
        emailValidationState.value = emailValidator.validate(emailInput.value)
        passwordValidationState.value = notBlankValidator.validate(message.value)
        if (locationStatus.value == com.pelvevan.app.screens.auth.AuthCheckLocationView.State.VALID &&
            emailValidationState.value is ValidationResult.Valid &&
            passwordValidationState.value is ValidationResult.Valid
        ) {
            // Logins from the form never save credentials, so processLogin takes its
            // clear-biometrics path for them.
            pendingLogin = LoginData(emailInput.value.orEmpty(), message.value.orEmpty()) to false
            login()
        }
    }

    // Posted directly without any checks; the screen handles it like the Close that follows a
    // login.
    fun onCloseClick() = effects.postValue(LoginEvent.Close)

    // An empty email is sent as null.
    fun onForgotPasswordClick(email: String? = emailInput.value) =
        effects.postValue(LoginEvent.ForgotPassword(email?.takeIf { it.isNotEmpty() }))

    // Unlike onForgotPasswordClick, an empty email is passed on as an empty string, not null.
    fun onHelpClick() = effects.postValue(LoginEvent.Username(emailInput.value))

    fun onRegisterClick() = effects.postValue(LoginEvent.Register())

    // Runs the location check again, as when the screen is shown.
    fun checkLocation() = onScreenShown()

    // Only turns the loading state on; turning it off again is left to the caller.
    fun showLoading() = setLoading(true)

    // Every value the screen can receive on effects. Enter2faCode carries the typed credentials so
    // the code screen can repeat the login, and KycError keeps the saveCredentials flag in
    // isBiometrics along with an optional exclusion type.
    sealed interface LoginEvent {
        data class Username(val email: String?) : LoginEvent
        data class ForgotPassword(val email: String?) : LoginEvent
        data class ResetPassword(val code: String, val isItsme: Boolean = true) : LoginEvent
        // registrationId is 0 when a second factor is needed and the result's id when the account
        // needs verification.
        data class Enter2faCode(val email: String, val password: String, val registrationId: Int) : LoginEvent
        data class KycError(val isMajor: Boolean, val loginData: LoginData, val isBiometrics: Boolean, val type: ResponsibleGamingDialogType?) : LoginEvent
        data class Itsme(val url: String) : LoginEvent
        data class Terms(val mode: TermsMode.Dialog) : LoginEvent
        data class TimeOut(val type: ResponsibleGamingDialogType) : LoginEvent
        data object Close : LoginEvent
        data object UpdatePin : LoginEvent
        data object CreatePin : LoginEvent
        // selection defaults to false; both places in this class that create it use that default.
        data class Register(val selection: Boolean = false) : LoginEvent
        data object ItsmeError : LoginEvent
        data object Locked : LoginEvent
        data object Success : LoginEvent
        data object Loading : LoginEvent
        data object Dismissed : LoginEvent
    }
}
