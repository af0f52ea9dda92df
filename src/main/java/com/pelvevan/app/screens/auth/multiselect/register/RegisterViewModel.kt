package com.pelvevan.app.screens.auth.multiselect.register

import androidx.lifecycle.MutableLiveData
import auth.PersonalDataField
import auth.RegistrationContract
import app.base.BaseViewModel
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.account3.RegistrationConfig
import app.livedata.SingleLiveEvent
import app.usecase.RegisterUseCase
import app.validation.ValidationResult
import validators.EmailValidator
import validators.PhoneNumberValidator
import java.util.HashMap

class RegisterViewModel(
    val mode: CodeMode,
    val registerDataBundle: RegisterDataBundle,
    personalDetailsConfig: RegistrationConfig,
    val registerSubmitUseCase: RegisterUseCase
) : BaseViewModel() {

    val events = SingleLiveEvent<ViewEvent>()
    val isLoading = MutableLiveData(false)
    val choices = SingleLiveEvent<Pair<List<RegistrationContract>, RegistrationContract?>>()

    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    // region fields
    val email = MutableLiveData(registerDataBundle.email)
    val emailValidation = MutableLiveData<ValidationResult>()
    private val emailValidator = EmailValidator()

    val phone = MutableLiveData<CharSequence>("")
    val phoneValidation = MutableLiveData<ValidationResult>()
    private val phoneValidator = PhoneNumberValidator(
        maxLength = personalDetailsConfig.idNumberLength,
        phoneRegex = personalDetailsConfig.phonePattern,
        allowEmpty = true
    )

    val marketingConsent = MutableLiveData<Boolean>()
    val partnerConsent = MutableLiveData<Boolean>()
    val termsAccepted = MutableLiveData<Boolean>()

    val registrationContract = MutableLiveData<RegistrationContract?>()

    val personalDataValidation = MutableLiveData<ValidationResult>()
    val personalData = MutableLiveData<HashMap<PersonalDataField, Any>?>()
    // endregion

    fun isFormValid() = emailValidation.value is ValidationResult.Valid &&
            phoneValidation.value is ValidationResult.Valid &&
            personalDataValidation.value is ValidationResult.Valid &&
            termsAccepted.value == true


    sealed class ViewEvent {
        object Success : ViewEvent()
        object Failure : ViewEvent()
    }

    sealed class NavigationEvent {
        data class PlayerAgreement(val data: Any?) : NavigationEvent()
        object Proceed : NavigationEvent()
        object Finished : NavigationEvent()
        object Cancelled : NavigationEvent()
    }
}
