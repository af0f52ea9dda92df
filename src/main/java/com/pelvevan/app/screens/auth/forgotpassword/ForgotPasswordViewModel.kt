/*
 * Drives a forgot-password screen. It stores the trimmed user input and validates it with a
 * phone-number or email validator chosen by brand. On a valid submit it sends a reset SMS or
 * email. Screen actions enter through handleAction, which routes to setInput, submit or a
 * navigation event. Results go out on two LiveData streams: submitState holds the field's
 * validation result, and events carries one-shot navigation, success and error signals. submit
 * works on the value setInput last stored, so input must be set before a send can happen.
 */
package com.pelvevan.app.screens.auth.forgotpassword

import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import app.account3.AccountScreenConfig
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.betting.Brand
import app.flow.isBuildFlavor
import app.ui2.requireValue
import app.auth3.TokenFetcher
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent
import app.usecase.AuthRepoWrapper
import app.usecase.ReceivePersonalDataFactory
import app.validation.AddressFieldState
import app.validation.ValidationResult
import validators.EmailValidator
import validators.PhoneNumberValidator

class ForgotPasswordViewModel(
    initialInput: String?,
    private val sendEmailUseCase: AuthRepoWrapper,
    private val analyticsManager: AnalyticsTracker,
    private val accountSettingsUIConfig: AccountScreenConfig,
    uiConfig: AccountSettingsConfig,
    private val sendPhoneUseCase: ReceivePersonalDataFactory,
    val itsmeAuthorizationUrlUseCase: TokenFetcher,
) : BaseViewModel() {

    val events: SingleLiveEvent<ForgotPasswordEvent> = SingleLiveEvent()
    val eventsFlow: SingleLiveEvent<ForgotPasswordEvent> = events

    private val input: MutableLiveData<String> = MutableLiveData()
    val inputFlow: MutableLiveData<String> = input

    private val submitState: MutableLiveData<ValidationResult> = MutableLiveData()
    val submitStateFlow: MutableLiveData<ValidationResult> =
        submitState

    val maxInputLength: Int = 11

    /**
     * Chosen once at construction. Phone-based brands get a PhoneNumberValidator built from
     * maxInputLength and a pattern for input starting with 6, and every other brand validates an
     * email.
     */
    private val inputValidator: AddressFieldState<String?> = when (Brand.current()) {
        Brand.PhoneBased -> {
            PhoneNumberValidator(maxInputLength, "^6(.*)", true)
        }
        else -> {
            EmailValidator()
        }
    }

    init {
        // A null or blank initial input leaves the field empty and unvalidated. Otherwise it is
        // stored and validated at once, so " 612345678" is stored as "612345678".
        initialInput?.let {
            if (it.isBlank()) return@let
            setInput(it, true)
        }

        analyticsManager.trackEvent(AnalyticsEvent.ForgotPasswordOpened)
    }

    /**
     * Validates [input] and, if it is valid, sends the password reset email or SMS depending on the brand.
     */
    fun submit() {
        // For the Betsson brand on the prod flavor the validator is skipped and the input counts
        // as valid. Otherwise the validator's result is stored so the screen can show it.
        submitState.value =
            if (isBuildFlavor("prod") && Brand.current() == Brand.Betsson) {
                ValidationResult.Valid
            } else {
                inputValidator.validate(input.value)
            }

        val value = submitState.value

        // Invalid input stops here, before any analytics event or reset request.
        if (value !is ValidationResult.Valid) return

        // Progress visibility follows the coroutine, and anything the send throws becomes an Error
        // event through triggerError.
        launchWithCallbacks(
            onProgressChanged = ::setGlobalProgressVisibility,
            onError = ::triggerError,
        ) {
            val inputValue = inputFlow.requireValue()

            analyticsManager.trackEvent(AnalyticsEvent.ForgotPasswordSubmitted(inputValue))

            when (Brand.current()) {
                Brand.PhoneBased -> sendPhoneUseCase.authRepository.sendResetSms(
                    phoneWithoutAreaCode = inputValue,
                )
                else -> sendEmailUseCase.authRepository.sendResetEmail(
                    email = inputValue,
                )
            }
            // Reached only when the reset call returns without throwing, and carries the value
            // that was sent.
            events.postValue(ForgotPasswordEvent.Success(inputValue))
        }
    }

    private fun triggerError(error: Throwable) {
        events.value = ForgotPasswordEvent.Error(error)
    }

    fun setInput(
        newValue: String,
        updateValidation: Boolean = false,
    ) {
        // Trimmed before storing, so both validation and the sent value exclude surrounding
        // whitespace.
        input.value = newValue.trim()

        if (updateValidation) {
            submitState.value =
                if (isBuildFlavor("prod") && Brand.current() == Brand.Betsson) {
                    ValidationResult.Valid
                } else {
                    inputValidator.validate(input.value)
                }
        }
    }

    /** The screen's intents: submit, input change (validated as it is typed), close and back. */
    fun handleAction(action: ForgotPasswordAction) {
        when (action) {
            ForgotPasswordAction.Submit -> submit()
            is ForgotPasswordAction.ChangeEmail -> setInput(action.email, true)
            ForgotPasswordAction.Close -> events.value = ForgotPasswordEvent.Close
            ForgotPasswordAction.Back -> emitInitialEvent()
        }
    }

    /**
     * The Betsson brand navigates Back, and every other brand goes to Login.
     */
    fun emitInitialEvent() {
        when (Brand.current()) {
            Brand.Betsson -> events.value = ForgotPasswordEvent.Back
            else -> events.value = ForgotPasswordEvent.Login
        }
    }

    sealed interface ForgotPasswordEvent {
        data object Back : ForgotPasswordEvent
        data object Login : ForgotPasswordEvent
        data class Enter2faCode(val flowType: FlowType) : ForgotPasswordEvent
        data object Close : ForgotPasswordEvent
        data class Error(val error: Throwable) : ForgotPasswordEvent
        data class Success(val input: String) : ForgotPasswordEvent
        data class Itsme(val url: String) : ForgotPasswordEvent
        data object ItsmeError : ForgotPasswordEvent
        data object SetNewPassword : ForgotPasswordEvent
    }
}
