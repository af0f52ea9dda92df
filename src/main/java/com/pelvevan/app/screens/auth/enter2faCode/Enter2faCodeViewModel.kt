/*
 * Drives a screen where the user enters an SMS code and submits it. submitCode checks the text
 * held in smsCodeInputView, then branches on the FlowData variant fixed at construction: it
 * enables 2FA, logs in, activates a registration, or forwards the code for a password change. Each
 * outcome ends either in showErrorDialog or in one Effect posted to effectsView, which the screen
 * turns into close, back, terms, password-change or phone-update navigation. The view must write
 * the code into smsCodeInputView before calling submitCode.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.usecase.LoginUseCase4 as ActivateRegistrationUseCase
import app.usecase.AuthRepositoryFactory
import app.usecase.LoginUseCase3 as LoginUseCase
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.TermsMode
import app.account3.AccountSettingsConfig
import app.livedata.SingleLiveEvent
import app.ui2.requireValue
import app.usecase2.BalanceFetcher
import app.session3.LoginHandler
import app.session3.UserValueUseCaseS as MarkUserAsKnownUseCase
import app.validation.ValidationResult
import validators.NotBlankValidator

/**
 * flowData is fixed for the whole lifetime of the object and decides every branch below.
 * loginUseCase, markUserAsKnownUseCase and hasTermsToAcceptUseCase serve only the Login branch.
 * enable2faUseCase serves only Enable2FA, activateRegistrationUseCase only ActivateRegistration,
 * and sendSmsAgainUseCase only resendCodeClick.
 */
class Enter2faCodeViewModel(
    private val flowData: FlowData,
    private val loginUseCase: LoginUseCase,
    private val enable2faUseCase: LoginHandler,
    private val markUserAsKnownUseCase: MarkUserAsKnownUseCase,
    private val hasTermsToAcceptUseCase: BalanceFetcher,
    private val uiConfig: AccountSettingsConfig,
    private val activateRegistrationUseCase: ActivateRegistrationUseCase,
    private val sendSmsAgainUseCase: AuthRepositoryFactory
) : BaseViewModel() {
    /**
     * Every variant carries successAction, which handlers map to CloseEffect or BackEffect after a
     * success; the ChangePassword branch ignores it. Every variant also carries showClose, which
     * seeds showCloseView.
     */
    sealed class FlowData(
        open val successAction: SuccessAction,
        open val showClose: Boolean
    ) {
        data class Enable2FA(
            override val successAction: SuccessAction,
            override val showClose: Boolean
        ) : FlowData(successAction, showClose)

        /**
         * The stored credentials are sent again together with the entered code, which goes in as
         * pin.
         */
        data class Login(
            override val successAction: SuccessAction,
            override val showClose: Boolean,
            val login: String,
            val password: String
        ) : FlowData(successAction, showClose)

        /**
         * login may be null; it is passed unchanged as the email of the ChangePassword effect.
         */
        data class ChangePassword(
            override val successAction: SuccessAction,
            override val showClose: Boolean,
            val login: String?
        ) : FlowData(successAction, showClose)

        /**
         * registrationId is used both as the activation userId and in the UpdatePhone effect;
         * password is passed to the activation call as deviceToken.
         */
        data class ActivateRegistration(
            override val successAction: SuccessAction,
            override val showClose: Boolean,
            val registrationId: Int,
            val login: String,
            val password: String
        ) : FlowData(successAction, showClose)
    }

    /**
     * One-shot commands for the screen, delivered only through effectsView.
     */
    sealed class Effect {
        object CloseEffect : Effect()
        object BackEffect : Effect()
        data class FitToPlay(
            val loginData: LoginData,
            val isBiometrics: Boolean
        ) : Effect()

        data class ChangePassword(
            val smsCode: String,
            val email: String?
        ) : Effect()

        data class UpdatePhone(
            val registrationId: Int
        ) : Effect()

        /**
         * In the code shown, the mode is always TermsMode.Dialog.Close.
         */
        data class Terms(
            val mode: TermsMode.Dialog.Close
        ) : Effect()
    }

    private val _effectsView = SingleLiveEvent<Effect>()
    val effectsView: LiveData<Effect> = _effectsView

    private val _smsCodeInputView = MutableLiveData<String>()
    /**
     * The mutable LiveData itself is exposed, so the view writes the typed code here; submitCode
     * reads it back.
     */
    val smsCodeInputView = _smsCodeInputView

    /**
     * Holds the result of the latest submit, whether valid or not, so the view can show validation
     * feedback.
     */
    private val _stateView = MutableLiveData<ValidationResult>()
    val stateView: LiveData<ValidationResult> = _stateView

    /**
     * Seeded once from flowData.showClose; nothing in this class changes it afterwards.
     */
    private val _showCloseView = MutableLiveData(flowData.showClose)
    val showCloseView = _showCloseView

    private val _isRegistrationView = MutableLiveData<Boolean>()
    val isRegistrationView = _isRegistrationView

    private val stateMapper = NotBlankValidator()
    private val _isResendView = MutableLiveData(false)
    val canResendView = _isResendView

    init {
        // True only in the ActivateRegistration flow, for example when the screen should offer
        // updatePhoneNumberClick.
        _isRegistrationView.value = flowData is FlowData.ActivateRegistration
    }


    /** The close button: back from the code screen. */
    fun backClick() {
        _effectsView.value = Effect.BackEffect
    }

    /** The resend button: the server sends the code again. */
    fun resendCodeClick() {
        // The resend result is not inspected; only the progress and error callbacks given to
        // launchWithCallbacks react to it.
        launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog) {
            sendSmsAgainUseCase.authRepository.resendCode()
        }
    }

    /** The update-phone button, shown in the registration flow only: the registration's phone is changed. */
    fun updatePhoneNumberClick() {
        // Precondition: call this only in the ActivateRegistration flow, since any other flowData
        // makes the cast throw ClassCastException.
        val registration = flowData as FlowData.ActivateRegistration
        _effectsView.postValue(Effect.UpdatePhone(registration.registrationId))
    }

    /**
     * Validates first and launches work only for a valid input. The work runs with the progress
     * and error callbacks, so a thrown failure reaches showErrorDialog.
     */
    fun submitCode() {
        val submittedInput = _smsCodeInputView.value

        // stateView is always updated, so an invalid entry is shown to the user and no coroutine
        // is started.
        _stateView.value = stateMapper.validate(submittedInput)

        if (_stateView.value is ValidationResult.Valid) {
            launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog) {
                val code = _smsCodeInputView.requireValue()

                // flowData is a private val, so each branch smart-casts it and can pass the
                // concrete variant to its handler.
                when (flowData) {
                    is FlowData.Enable2FA -> handleEnable2fa(code)
                    is FlowData.Login -> handleLogin(code, flowData)
                    is FlowData.ChangePassword -> {
                        // No server call happens here; the code travels on in the effect for the
                        // next screen to use.
                        _effectsView.value = Effect.ChangePassword(
                            smsCode = code,
                            email = flowData.login
                        )
                    }
                    is FlowData.ActivateRegistration -> {
                        handleActivateRegistration(code, flowData)
                    }
                }
            }
        }
    }

    private suspend fun handleActivateRegistration(code: String, flowData: FlowData.ActivateRegistration) {
        // Each activation result is mapped to either an error dialog or a navigation effect.
        when (val result = activateRegistrationUseCase.login(
            userId = flowData.registrationId, verificationCode = code, deviceToken = flowData.password
        )) {
            is ActivateRegistrationUseCase.LoginResult.IncorrectCredentialsResult -> {
                showErrorDialog(result.throwable)
            }
            is ActivateRegistrationUseCase.LoginResult.OtherErrorResult -> {
                showErrorDialog(AppError.AuthError.AccountVerificationError)
            }
            ActivateRegistrationUseCase.LoginResult.AccountLockedResult -> {
                showErrorDialog(AppError.AuthError.AccountLockedError)
            }
            // Asking for two-factor again after a code was already sent is shown as a generic
            // unknown error.
            ActivateRegistrationUseCase.LoginResult.TwoFactorRequiredResult -> {
                showErrorDialog(AppError.UnknownError)
            }
            // After success, CLOSE posts CloseEffect and BACK posts BackEffect.
            ActivateRegistrationUseCase.LoginResult.SuccessResult -> when (flowData.successAction) {
                SuccessAction.CLOSE -> {
                    _effectsView.postValue(Effect.CloseEffect)
                }
                SuccessAction.BACK -> {
                    _effectsView.postValue(Effect.BackEffect)
                }
            }
            is ActivateRegistrationUseCase.LoginResult.SessionTimeoutResult -> {
                TODO()
            }
        }
    }

    private suspend fun handleLogin(code: String, flowData: FlowData.Login) {
        // The entered code becomes the pin alongside the login and password stored in the flow.
        val loginData = LoginData(
            login = flowData.login, password = flowData.password, pin = code
        )
        val loginResult = loginUseCase.login(loginData, false)
        when (loginResult) {
            is LoginUseCase.LoginResult.IncorrectCredentials -> {
                showErrorDialog(loginResult.throwable)
            }
            is LoginUseCase.LoginResult.OtherError -> {
                showErrorDialog(loginResult.throwable)
            }
            LoginUseCase.LoginResult.AccountLockedError -> {
                showErrorDialog(AppError.AuthError.AccountLockedError)
            }
            is LoginUseCase.LoginResult.AccountVerificationNeededError -> {
                showErrorDialog(AppError.AccountVerificationNeededError(id = loginResult.id))
            }
            // As in activation, a repeated two-factor demand after the code was entered becomes
            // UnknownError.
            LoginUseCase.LoginResult.TwoFactorAuthenticationNeededError -> {
                showErrorDialog(AppError.UnknownError)
            }
            LoginUseCase.LoginResult.Success -> {
                // The login is recorded before navigation is decided, so it happens even when
                // terms must be accepted.
                markUserAsKnownUseCase.updateUserValue(loginData.login)

                val event = when (flowData.successAction) {
                    SuccessAction.CLOSE -> Effect.CloseEffect
                    SuccessAction.BACK -> Effect.BackEffect
                }
                // When this returns true, the Terms effect replaces the success event, and the
                // event computed above is never posted.
                if (hasTermsToAcceptUseCase.fetchBalance()) {
                    _effectsView.postValue(Effect.Terms(mode = TermsMode.Dialog.Close))
                } else {
                    _effectsView.postValue(event)
                }
            }

            is LoginUseCase.LoginResult.SessionTimeout -> {
                showErrorDialog(loginResult.throwable)
            }
        }
    }

    private suspend fun handleEnable2fa(code: String) {
        // The code alone is enough here, with no stored credentials; success maps successAction to
        // CloseEffect or BackEffect in the same way as the other flows.
        when (val result = enable2faUseCase.logIn(code)) {
            LoginHandler.LoginOutcome.SuccessOutcome -> when (flowData.successAction) {
                SuccessAction.CLOSE -> _effectsView.postValue(Effect.CloseEffect)
                SuccessAction.BACK -> _effectsView.postValue(Effect.BackEffect)
            }

            LoginHandler.LoginOutcome.TwoFactorRequiredOutcome -> showErrorDialog(AppError.UnknownError)
            is LoginHandler.LoginOutcome.OtherError -> showErrorDialog(
                result.throwable
            )
        }
    }
}
