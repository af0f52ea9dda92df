/*
 * Holds the phone number for one registration and sends a verification code once that number
 * passes validation. requestCode validates the current value, publishes the result for the
 * fragment to show, and starts the send call only when the result is Valid. The send call runs
 * with global progress and an error dialog, and Finish is emitted only after it completes.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.validation.ValidationResult
import app.account3.AppUrls
import app.account3.RegistrationConfig
import app.livedata.SingleLiveEvent
import app.ui2.requireValue
import app.usecase.AuthUseCase
import validators.PhoneNumberValidator

class UpdateRegistrationPhoneViewModel(
    private val registrationId: Int,
    private val updateRegistrationPhoneUseCase: AuthUseCase,
    private val personalDetailsConfig: RegistrationConfig,
) : BaseViewModel() {
    /**
     * SingleLiveEvent carries one-off navigation, kept apart from the state held in phone and
     * validationState.
     */
    val navigation = SingleLiveEvent<Navigation>()
    val phone = MutableLiveData<String>()
    val validationState = MutableLiveData<ValidationResult>()
    /**
     * The validator is built once from the registration config when the view model is created.
     */
    val phoneValidator = PhoneNumberValidator(personalDetailsConfig.idNumberLength, personalDetailsConfig.phonePattern, true)

    fun requestCode() {
        // The result is published before the check, so invalid input, including a null phone,
        // still shows an error on screen.
        validationState.value = phoneValidator.validate(phone.value)
        if (validationState.value is ValidationResult.Valid) {
            launchWithCallbacks(
                onProgressChanged = this::setGlobalProgressVisibility,
                onError = this::showErrorDialog
            ) {
                updateRegistrationPhoneUseCase.authRepository.sendCode(phone.requireValue(), AppUrls.phoneCodePrefix, registrationId)
                // If sendCode throws, this line is skipped, so navigation happens only after a
                // successful send.
                navigation.value = Navigation.Finish
            }
        }
    }

    sealed class Navigation {
        object ToNextStep: Navigation()
        object Finish: Navigation()
    }
}
