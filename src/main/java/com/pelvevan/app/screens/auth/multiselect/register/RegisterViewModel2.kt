/*
 * Holds a registration form's values and validation states as LiveData and, on submit, copies them
 * into the shared RegisterDataBundle before checking whether the email, then the phone, is already
 * registered. Submit does nothing unless all four field states are Valid. A found email or phone
 * puts an error on that field's state and stops the flow, and only a pass on both checks posts
 * NavigateNext.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import androidx.lifecycle.MutableLiveData
import app.auth3.AccountExistenceChecker
import app.auth3.AuthFlagChecker
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.account3.AccountSettingsConfig
import app.account3.AppUrls
import app.livedata.SingleLiveEvent
import app.ui2.requireValue
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import auth.ConsentType
import auth.PersonalDataField
import com.pelvevan.domain.models.auth.RegisterDataBundle
import java.util.HashMap
import validators.MatchesProviderValidator
import validators.PasswordCriteriaValidator

class RegisterViewModel2(
    val registerDataBundle: RegisterDataBundle,
    uiConfig: AccountSettingsConfig,
    private val checkEmailExistsUseCase: AccountExistenceChecker,
    private val checkPhoneExistsUseCase: AuthFlagChecker
) : BaseViewModel() {
    val isLoading = MutableLiveData(false)
    val isSubmitEnabled = MutableLiveData(false)
    val events = SingleLiveEvent<RegisterEvent>()

    val email = MutableLiveData(registerDataBundle.email)
    val emailState = MutableLiveData<ValidationResult>()

    val emailValidator = validators.EmailValidator()
    val phone = MutableLiveData<String>()
    val phoneState = MutableLiveData<ValidationResult>()
    val phoneValidator =
        validators.PhoneNumberValidator(11, "^6(.*)", true)
    val consentGiven = MutableLiveData<Boolean>()

    val password = MutableLiveData(registerDataBundle.password)
    val passwordState = MutableLiveData<ValidationResult>()
    val passwordValidator = PasswordCriteriaValidator(uiConfig.passwordRequirements)

    val confirmPassword = MutableLiveData(registerDataBundle.confirmPassword)
    val confirmPasswordState = MutableLiveData<ValidationResult>()
    /**
     * The provider is a method reference, so each check compares against whatever password holds
     * at that moment rather than a copy taken at construction.
     */
    val confirmPasswordValidator = MatchesProviderValidator(password::getValue)

    val fieldErrors = MutableLiveData<HashMap<PersonalDataField?, Any?>>()

    /**
     * A state that was never set is null, so it fails the is-check and keeps the form invalid;
     * consentGiven is not part of this check.
     */
    fun isFormValid(): Boolean = emailState.value is ValidationResult.Valid
                && phoneState.value is ValidationResult.Valid
                && confirmPasswordState.value is ValidationResult.Valid
                && passwordState.value is ValidationResult.Valid

    fun submit() {
        if (!isFormValid())
            return
        // The block runs with setGlobalProgressVisibility and showErrorDialog passed in as the
        // progress and error callbacks.
        launchWithCallbacks(
            ::setGlobalProgressVisibility,
            ::showErrorDialog
        ) {
            // The bundle is written before the existence checks, so it keeps the new values even
            // when a check below rejects them.
            registerDataBundle.email = email.requireValue()
            registerDataBundle.password = password.requireValue()
            registerDataBundle.confirmPassword = confirmPassword.requireValue()
            // The stored phone and the phone passed to checkFlag both get the same
            // AppUrls.phoneCodePrefix, so the saved and checked numbers match.
            registerDataBundle.personalData[PersonalDataField.Phone] =
                AppUrls.phoneCodePrefix + phone.requireValue().toString()
            // The checkbox value is stored negated as the consent flag
            registerDataBundle.consentData[ConsentType.PhoneContact.instance] = !consentGiven.requireValue()

            // The email is checked first, and a match here returns before the phone is checked at
            // all.
            if (checkEmailExistsUseCase.checkAccountExists(email.requireValue())) {
                emailState.value = ValidationResult.ValidationError(
                    ValidationFailReason.EmptyValueReason
                )
                return@launchWithCallbacks
            }

            if (checkPhoneExistsUseCase.checkFlag(AppUrls.phoneCodePrefix + phone.requireValue())) {
                phoneState.value = ValidationResult.ValidationError(
                    ValidationFailReason.EmptyValueReason
                )
                return@launchWithCallbacks
            }

            events.postValue(RegisterEvent.NavigateNext)
        }
    }

    /**
     * Of the three events, submit only ever posts NavigateNext.
     */
    sealed class RegisterEvent {
        object Idle : RegisterEvent()
        object Refresh : RegisterEvent()
        object NavigateNext : RegisterEvent()
    }
}
