/*
 * Drives a set-new-password screen. It holds the form's text and validation results as LiveData
 * and recomputes them as the screen reports edits through onAction. On submit it calls either the
 * change-password or the set-new-password repository. The constructor args fix the mode (reset
 * code, email, forced change, itsme), which picks the title, the message and which buttons
 * start-up reveals. After a successful call the saved login data gets the new password, biometric
 * data is cleared and Success is emitted, while submit and logout failures go to screenErrors.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import androidx.lifecycle.MutableLiveData
import auth.ChangePasswordData
import auth.SetNewPasswordData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.betting.Brand
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs.ConfirmationType
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.user.UserCanPlayStatus
import app.account3.AccountSettingsConfig
import app.platform.ItsmeLoginProvider
import kotlinx.coroutines.flow.first
import app.livedata.SingleLiveEvent
import app.model.CachePolicy
import app.domain.MainApi
import app.auth3.BiometricDataClearer as ClearBiometricDataUseCase
import app.auth3.LogoutUseCase2 as LogoutUseCase
import app.usecase.AuthRepositoryHolder as ChangePasswordUseCase
import app.usecase.AuthRepositoryOwnerFactory as SetNewPasswordUseCase
import app.session3.LoadDataPolicyUseCase as GetCanPlayStatusUseCase
import app.session3.UserRepoHolderC0 as SaveUserPassword
import app.usecase.AuthRepositoryHolder2 as UpdateUserLoginDataUseCase
import app.session3.AuthStatusResolver as ValidateAuthUseCase
import app.ui2.requireValue
import app.validation.ValidationResult
import validators.MatchesProviderValidator
import validators.PasswordCriteriaValidator

class SetNewPasswordViewModel(
    setNewPasswordArgs: SetNewPasswordArgs,
    private val setNewPasswordUseCase: SetNewPasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val clearBiometricDataUseCase: ClearBiometricDataUseCase,
    private val updateUserLoginDataUseCase: UpdateUserLoginDataUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val saveUserPasswordUseCase: SaveUserPassword,
    val validateAuthUseCase: ValidateAuthUseCase,
    private val getUserStatusUseCase: GetCanPlayStatusUseCase,
    val itsmeLoginProvider: ItsmeLoginProvider,
    private val userRepository: MainApi,
    val uiConfig: AccountSettingsConfig,

    ) : BaseViewModel() {

    private val resetPasswordCode = setNewPasswordArgs.resetPasswordCode
    private val email = setNewPasswordArgs.email
    private val mustChangePassword = setNewPasswordArgs.mustChangePassword
    private val isItsme = setNewPasswordArgs.isItsme
    private val isItsmePasswordReset = setNewPasswordArgs.isItsmePasswordReset

    /**
     * A forced change (mustChangePassword) cannot be skipped; onLoginRequired returns this value.
     */
    val canSkipPasswordChange: Boolean = !mustChangePassword

    /**
     * One-shot outcomes the screen acts on; Empty is a plain class, not an object, so no two
     * instances are equal.
     */
    sealed interface Event {
        data object Success : Event
        data object Login : Event
        data object Close : Event
        data object ContactUs : Event
        data object Faq : Event
        data class CallUs(val phoneNumber: String) : Event
        data class TimeOut(val type: ResponsibleGamingDialogType) : Event
        class Empty : Event

    }

    val events = SingleLiveEvent<Event>()

    val isLoading = MutableLiveData(false)
    val password = MutableLiveData<String>()
    val repeatPassword = MutableLiveData<String>()
    val verificationCode = MutableLiveData<String>()

    /**
     * passwordState is written by onPasswordChanged and submit, newPasswordState by
     * updatePasswordValidation; both run the same validator, but only passwordState feeds
     * isFormValid.
     */
    val passwordState = MutableLiveData<ValidationResult>()
    val repeatPasswordState = MutableLiveData<ValidationResult>()
    val codeState = MutableLiveData<ValidationResult>()

    val newPasswordState = MutableLiveData<ValidationResult>()

    /**
     * Recomputed from isFormValid after edits; submit does its own validation and never reads
     * this.
     */
    val canSubmit = MutableLiveData(false)

    // The submit's and the logout's errors, which the screen words for itself before it shows them;
    // the start-up's go straight to BaseViewModel's errors (showErrorDialog).
    val screenErrors = SingleLiveEvent<Throwable>()

    val isItsmeFlow = MutableLiveData<Boolean>()

    /**
     * Starts from the args; init switches it to NONE when a stored reset code is found.
     */
    val confirmationTypeState = MutableLiveData(setNewPasswordArgs.confirmationType)
    val showSkipButton = MutableLiveData(false)

    val showContinueButton = MutableLiveData(false)
    /**
     * Stays empty until init reads the stored reset code; init treats a non-empty value as a found
     * code.
     */
    val prefilledCode = MutableLiveData<String>("")

    // -1 means no title is shown
    val titleResId = when (setNewPasswordArgs.confirmationType) {
        ConfirmationType.FORGOT_PASSWORD -> {
            if (mustChangePassword) {
                R.string.set_new_password_title_old_password
            } else {
                // Without a forced change, only one brand shows the reset-password title and all
                // others get -1.
                if (Brand.current == Brand.Scooore) R.string.set_new_password_title_reset_password else -1
            }
        }

        ConfirmationType.ITSME -> R.string.re_activate_title
        ConfirmationType.NONE -> -1
    }

    // -1 means no message is shown
    val messageResId = when (setNewPasswordArgs.confirmationType) {
        ConfirmationType.FORGOT_PASSWORD -> {
            // Example: a forced change on any brand but one gets the old-password message; that
            // brand, and every non-forced reset, gets the plain forgot-password message.
            if (mustChangePassword && Brand.current != Brand.Betsson) R.string.set_new_password_message_forgot_password_old_password else R.string.set_new_password_message_forgot_password
        }
        ConfirmationType.ITSME -> R.string.re_activate_message
        ConfirmationType.NONE -> -1
    }

    /**
     * Set once by init's coroutine; reads before it finishes see the empty string.
     */
    var userPhone: String = ""
        private set

    init {
        // A reset code from the args needs no typing, so the code field starts out valid;
        // updatePasswordValidation sets this again on every edit.
        if (resetPasswordCode.isNotEmpty()) {
            codeState.setValue(ValidationResult.Valid)
        }
        launchWithCallbacks(onError = ::showErrorDialog) {
            userPhone = userRepository.getAccessToken()

            // A forced change reads the reset code kept in the repository and clears it straight
            // away.
            if (mustChangePassword) {
                prefilledCode.setValue(saveUserPasswordUseCase.userRepository.getResetPasswordCode())
                saveUserPasswordUseCase.userRepository.clearResetPasswordCode()
                // A found code replaces the code entry: the confirmation type becomes NONE and
                // verificationCode takes the code, which lets isFormValid pass its code check when
                // contact-us is enabled.
                if (prefilledCode.value != "") {
                    confirmationTypeState.setValue(ConfirmationType.NONE)
                    verificationCode.setValue(prefilledCode.value)
                }

                // Every brand but one shows the skip and continue buttons and leaves the itsme
                // flow; that brand stays in the itsme flow.
                if (Brand.current != Brand.Betsson) {
                    showSkipButton.setValue(true)
                    isItsmeFlow.setValue(false)
                    showContinueButton.setValue(true)
                } else {
                    isItsmeFlow.setValue(true)
                }
            } else if (isItsmePasswordReset || isItsme) {
                isItsmeFlow.setValue(true)
            }
        }
    }

    /**
     * Created after init has run; init's coroutine never uses it, and the methods that do are
     * called later by the screen.
     */
    private val passwordValidator = PasswordCriteriaValidator(
        criteriaList = uiConfig.passwordRequirements
    )

    /**
     * Reads password.value on each validate call, so the repeat field is compared with the current
     * password.
     */
    private val repeatPasswordValidator = MatchesProviderValidator {
        password.value
    }

    /**
     * Takes the first emission of the can-play flow, from the cache if possible, and maps the
     * three exclusion statuses to a TimeOut dialog of the matching type; UNKNOWN and every other
     * status close the screen.
     */
    suspend fun fetchCanPlayStatus() {
        val userInteraction = getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        val event: Event = when (userInteraction.canPlay) {
            UserCanPlayStatus.TOO_YOUNG_EXCLUDED -> Event.TimeOut(ResponsibleGamingDialogType.TOO_YOUNG)
            UserCanPlayStatus.SELF_EXCLUDED -> Event.TimeOut(ResponsibleGamingDialogType.SELF_EXCLUDED)
            UserCanPlayStatus.UNKNOWN -> Event.Close
            UserCanPlayStatus.REGULATORY_EXCLUDED -> Event.TimeOut(ResponsibleGamingDialogType.REGULATORY_EXCLUDED)
            else ->
                Event.Close
        }
        events.postValue(event)

    }

    /** Back on the screen cancels as its close button does; the screen always handles it. */
    fun handleBackPressed(): Boolean {
        onCancel()
        return true
    }

    /**
     * On one brand, cancel goes through onLoginRequired, which emits Login only for forced or
     * itsme cases and otherwise emits nothing. Every other brand always emits Close, and an itsme
     * session also starts a logout first without waiting for it.
     */
    fun onCancel() {
        when (Brand.current) {
            Brand.Paddypower -> onLoginRequired()
            else -> {
                if (isItsme)
                    logoutAndClose()
                events.setValue(Event.Close)
            }
        }
    }

    /**
     * Logs out and asks for login in the forced or itsme cases; the returned flag says whether
     * skipping is allowed.
     */
    private fun onLoginRequired(): Boolean {
        if (mustChangePassword || isItsme) {
            logoutAndClose()
            events.setValue(Event.Login)
        }
        return canSkipPasswordChange
    }

    fun onPasswordChanged(value: String) {
        password.setValue(value)
        passwordState.setValue(passwordValidator.validate(value))
        val repeat = repeatPassword.value
        // The repeat field is revalidated only once it has text, so typing the first password does
        // not flag an empty repeat as a mismatch.
        updatePasswordValidation(validateRepeat = !repeat.isNullOrEmpty())
        canSubmit.setValue(isFormValid())
    }

    fun onRepeatPasswordChanged(value: String) {
        repeatPassword.setValue(value)

        // Whitespace-only input is stored, but validation and canSubmit are left unchanged.
        if (value.trim().isNotEmpty()) {
            updatePasswordValidation(validateRepeat = true)
            canSubmit.setValue(isFormValid())
        }
    }

    /**
     * Writes newPasswordState, not passwordState, so this method alone never changes the outcome
     * of isFormValid.
     */
    private fun updatePasswordValidation(validateRepeat: Boolean) {
        newPasswordState.setValue(passwordValidator.validate(password.value))
        if (validateRepeat) {
            repeatPasswordState.setValue(repeatPasswordValidator.validate(repeatPassword.value))
        }

        if (resetPasswordCode.isNotEmpty()) {
            codeState.setValue(ValidationResult.Valid)
        }
    }

    fun submit() {
        // Both fields are validated again here, so an untouched repeat field is judged too;
        // codeState is not checked on submit.
        passwordState.setValue(passwordValidator.validate(password.value))
        repeatPasswordState.setValue(repeatPasswordValidator.validate(repeatPassword.value))
        if (passwordState.value !is ValidationResult.Valid || repeatPasswordState.value !is ValidationResult.Valid) {
            return
        }
        launchWithCallbacks(::setGlobalProgressVisibility, ::triggerError) {
            val newPassword = when {
                // Example: with no reset code and no forced change on the singled-out brand, the
                // typed code goes as oldPassword in ChangePasswordData. A reset code, or a forced
                // change on that brand, takes the SetNewPasswordData branch.
                resetPasswordCode.isEmpty() && !(mustChangePassword && Brand.current == Brand.Betsson) -> {
                    val data = ChangePasswordData(
                        newPassword = password.requireValue(),
                        oldPassword = verificationCode.requireValue()
                    )
                    changePasswordUseCase.authRepository.changePassword(data)
                    // Yields the password that was sent, so it can be written into the saved login
                    // data below.
                    data.newPassword!!
                }

                else -> {
                    // Betsson sends the code the user typed; other brands send the reset code
                    // passed in, so an empty reset code only reaches here for Betsson's forced
                    // change.
                    // Where none was typed (the reset link's screen has no code field), Betsson
                    // sends the reset code passed in too.
                    val data = SetNewPasswordData(
                        newPassword = password.requireValue(),
                        securityCode = if (Brand.current == Brand.Betsson) {
                            verificationCode.value ?: resetPasswordCode
                        } else resetPasswordCode,
                        email = email,
                    )
                    setNewPasswordUseCase.authRepository.setNewPassword(data)
                    data.newPassword!!
                }
            }
            val loginDataRepository = updateUserLoginDataUseCase.authRepository
            val loginData = loginDataRepository.getLoginData()
            // Login data is rewritten only if some was saved before. Success is emitted only after
            // the repository writes and the biometric clear finish; any throw skips it and goes to
            // triggerError.
            if (loginData != null) {
                loginDataRepository.saveLoginData(loginData.copy(password = newPassword))
            }
            clearBiometricDataUseCase.clearBiometricData()
            events.setValue(Event.Success)
        }
    }

    /**
     * The code part passes when contact-us is enabled and some code was typed, or when codeState
     * is Valid. Example: with contact-us off, no reset code and a typed code that fails the
     * password criteria on a non-forced change, the result is false.
     */
    fun isFormValid() =
        passwordState.value is ValidationResult.Valid &&
                ((uiConfig.isContactUsEnabled && !verificationCode.value.isNullOrEmpty()) || codeState.value is ValidationResult.Valid) &&
                repeatPasswordState.value is ValidationResult.Valid

    private fun triggerError(throwable: Throwable) {
        screenErrors.setValue(throwable)
    }

    private fun logoutAndClose() {
        launchWithCallbacks(onError = ::triggerError) {
            logoutUseCase()
            // For itsme, no Close is emitted here; onCancel emits Close itself, and
            // onLoginRequired emits Login right after starting the logout.
            if (!isItsme) {
                events.setValue(Event.Close)
            }
        }
    }

    /**
     * Maps each screen action to one method call or one event.
     */
    fun onAction(action: SetNewPasswordAction) =
        when (action) {
            is SetNewPasswordAction.OnCallUs -> events.setValue(Event.CallUs(action.phoneNumber))
            SetNewPasswordAction.OnClose -> onCancel()
            is SetNewPasswordAction.OnCurrentPasswordChange -> {
                val code = action.value
                verificationCode.setValue(code)
                // With a reset code the field is always Valid. Without one, a forced change with a
                // non-empty entry is Valid; otherwise one brand accepts any entry and the others
                // check it against the new-password criteria.
                codeState.setValue(
                    if (resetPasswordCode.isEmpty()) {
                        val field = if (mustChangePassword) verificationCode.value else null
                        val valid = mustChangePassword && !field.isNullOrEmpty()
                        if (valid) {
                            ValidationResult.Valid
                        } else if (Brand.current != Brand.Betsson) {
                            passwordValidator.validate(verificationCode.value)
                        } else {
                            ValidationResult.Valid
                        }
                    } else {
                        ValidationResult.Valid
                    }
                )
                canSubmit.setValue(isFormValid())
            }

            SetNewPasswordAction.OnContactUs -> events.setValue(Event.ContactUs)
            SetNewPasswordAction.OnFaq -> events.setValue(Event.Faq)
            SetNewPasswordAction.OnLogout -> logoutAndClose()
            is SetNewPasswordAction.OnNewPasswordChange -> onPasswordChanged(action.value)
            is SetNewPasswordAction.OnPasswordRepeatChange -> onRepeatPasswordChanged(action.value)

            SetNewPasswordAction.OnSubmit -> submit()
        }
}
