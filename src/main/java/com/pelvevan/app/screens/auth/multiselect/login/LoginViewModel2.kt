/*
 * Validates the login form and runs the login use case, reporting each outcome as a one-shot
 * effect or error event. validateAndLogin checks both fields, stores the credentials in
 * pendingLogin, then starts a launch whose success callback reads them back and calls login. A
 * Success result saves the password and runs checkTerms, which tracks an analytics event, fetches
 * a flag, verifies the pin and then sends either Terms or Close. close sends Close directly.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import app.livedata.SingleLiveEvent

import app.validation.ValidationResult

import androidx.lifecycle.MutableLiveData

import app.analytics2.AnalyticsTracker

import app.auth3.PinVerifier

import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.domain.AuthApi

import app.model.AnalyticsEvent.FieldFocusEvent

import app.session3.UserRepoHolder

import app.ui2.requireValue

import app.usecase.LoginUseCase3

import app.usecase2.BalanceFetcher

import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.TermsMode

import validators.EmailValidator
import validators.LengthRangeValidator
import validators.NotBlankValidator

internal class LoginViewModel2(
    val loginUseCase: LoginUseCase3,
    val hasTermsToAcceptUseCase: BalanceFetcher,
    val getStoredHashedPinIdUseCase: PinVerifier,
    val saveUserPasswordUseCase: UserRepoHolder,
    val analyticsManager: AnalyticsTracker,
    val authRepository: AuthApi,
) : BaseViewModel() {

    /**
     * Carries one-shot navigation outcomes such as Close, Locked, Verification and Terms, separate
     * from the errors in errorEvents.
     */
    val effects = SingleLiveEvent<LoginEffect>()

    val usernameInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()

    val usernameError = MutableLiveData<ValidationResult>()
    val passwordError = MutableLiveData<ValidationResult>()

    val usernameValidator = EmailValidator()
    val emailValidator = LengthRangeValidator(64)
    val passwordValidator = NotBlankValidator()

    /**
     * Holds the credentials and the isEmail flag between validation and the launched callback; it
     * is set on each valid attempt and never cleared in this class.
     */
    private var pendingLogin: Pair<LoginData, Boolean>? = null

    val errorEvents = SingleLiveEvent<LoginError>()

    fun validateAndLogin() {
        // Validation
        val usernameValidationResult = usernameValidator.validate(usernameInput.value)
        // If the email validator accepts the input, its Valid result is kept; otherwise the result
        // of the length range validator (built with 64) replaces it, so non-email input can still
        // pass.
        usernameError.value =
            if (usernameValidationResult is ValidationResult.Valid) usernameValidationResult else emailValidator.validate(
                usernameInput.value
            )
        passwordError.value = passwordValidator.validate(passwordInput.value)

        // Login only starts when both fields are Valid; otherwise the only effect is the updated
        // error LiveData.
        if (usernameError.value is ValidationResult.Valid && passwordError.value is ValidationResult.Valid) {

            // Always false here, even when the email validator accepted the username.
            val isEmail = false
            pendingLogin = Pair(
                LoginData(usernameInput.requireValue(), passwordInput.requireValue()),
                isEmail
            )

            // The action block is empty; the login work runs in onSuccess, which calls suspend
            // functions such as checkTerms.
            launchWithCallbacks(
                action = { },
                onError = { throwable ->
                    errorEvents.value = LoginError.Other(throwable)
                },
                onSuccess = {
                    pendingLogin?.let {
                        val (loginData, isEmail) = it
                        val loginResult = loginUseCase.login(loginData, isEmail)

                        when (loginResult) {
                            LoginUseCase3.LoginResult.Success -> {
                                // Saves the current input value, not the one captured in
                                // loginData; nothing is saved if it is null.
                                passwordInput.value?.let { saveUserPasswordUseCase.userRepository.savePassword(it) }
                                checkTerms()
                            }
                            LoginUseCase3.LoginResult.AccountLockedError -> effects.send(
                                LoginEffect.Locked
                            )

                            // Neither an effect nor an error is sent, so the screen gets no signal
                            // for this result.
                            LoginUseCase3.LoginResult.TwoFactorAuthenticationNeededError -> {
                                // Two-factor authentication is not handled on this screen
                            }

                            is LoginUseCase3.LoginResult.AccountVerificationNeededError -> {
                                // Account verification is needed before login
                                effects.send(
                                    LoginEffect.Verification(loginResult.id, loginData.login)
                                )
                            }

                            is LoginUseCase3.LoginResult.OtherError -> {
                                // OtherError and SessionTimeout both become LoginError.Other; only
                                // IncorrectCredentials maps to InvalidCredentials.
                                errorEvents.setValue(LoginError.Other(loginResult.throwable))
                            }

                            is LoginUseCase3.LoginResult.IncorrectCredentials -> {
                                errorEvents.setValue(LoginError.InvalidCredentials(loginResult.throwable))
                            }

                            is LoginUseCase3.LoginResult.SessionTimeout -> {
                                errorEvents.setValue(LoginError.Other(loginResult.throwable))
                            }
                        }

                    }
                }
            )
        }
    }

    /**
     * The steps run in order: analytics event, flag fetch, pin verification, and finally a single
     * effect. Any value returned by verifyPin is not used.
     */
    suspend fun checkTerms() {
        analyticsManager.trackEvent(FieldFocusEvent("Password", false))
        val hasTerms = hasTermsToAcceptUseCase.fetchBalance()

        getStoredHashedPinIdUseCase.verifyPin()

        effects.send(
            if (hasTerms) LoginEffect.Terms(TermsMode.Dialog.Close)
            else LoginEffect.Close
        )
    }

    /** The close button: the sheet is dismissed. */
    fun close() {
        // Assigns the value directly instead of calling send as the other effect paths do.
        effects.value = LoginEffect.Close
    }

    /**
     * Screen outcomes delivered through effects; Terms always carries TermsMode.Dialog.Close.
     */
    sealed interface LoginEffect {
        data object Close : LoginEffect
        data object Back : LoginEffect
        data object Login : LoginEffect
        data object Support : LoginEffect
        data object Locked : LoginEffect
        data class Password(val email: String?) : LoginEffect
        data class Username(val email: String?) : LoginEffect
        data class Verification(val registrationId: Int, val login: String?) : LoginEffect
        data object UpdatePin : LoginEffect
        data object CreatePin : LoginEffect
        data class Terms(val mode: TermsMode.Dialog.Close) : LoginEffect
    }

    sealed class LoginError {
        /**
         * Requires an AppError.NetworkError, which matches the throwable that IncorrectCredentials
         * provides.
         */
        data class InvalidCredentials(val throwable: AppError.NetworkError) : LoginError()

        data class Other(val throwable: Throwable) : LoginError()
    }

}
