/*
 * Runs the mobile-number PIN request step for login or registration, picked by mode. The screen
 * writes both field texts into the LiveData fields. validateAndRequestPin then checks them, and
 * only when both pass does it call receivePin in a coroutine with loading and error callbacks. The
 * returned pin goes out through events as Login or Register, and the prefixed value is saved into
 * registerDataBundle.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import androidx.lifecycle.MutableLiveData
import auth.PersonalDataField
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.pelvevan.app.R
import com.pelvevan.domain.models.auth.DokobitReceivePin
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.account3.AppUrls
import app.account3.RegistrationConfig
import app.livedata.SingleLiveEvent
import app.ui2.requireValue
import app.usecase.AuthRepoProvider
import app.validation.ValidationResult
import validators.PhoneNumberValidator
import validators.RegexMatchValidator

class DokobitPinViewModel(
    val mode: FlowMode,
    private val dokobitReceivePinUseCase: AuthRepoProvider,
    private val personalDetailsConfig: RegistrationConfig,
    private val registerDataBundle: RegisterDataBundle
) : BaseViewModel() {
    /**
     * One-shot navigation events for the screen; Login and Register carry the received pin.
     */
    val events = SingleLiveEvent<PinFlowEvent>()
    val phoneNumber = MutableLiveData<String>()
    val phoneError = MutableLiveData<ValidationResult>()
    /**
     * Checks phoneNumber against the config's nationalIdPattern; the result is stored in
     * phoneError.
     */
    val phoneValidator = RegexMatchValidator(personalDetailsConfig.nationalIdPattern)
    val personalCode = MutableLiveData<String>()
    val personalCodeError = MutableLiveData<ValidationResult>()
    val isLogin = MutableLiveData<Boolean>()
    val titleResId = MutableLiveData<Int>()

    /**
     * Checks personalCode using idNumberLength and phonePattern; the result is stored in
     * personalCodeError.
     */
    val personalCodeValidator =
        PhoneNumberValidator(
            personalDetailsConfig.idNumberLength,
            personalDetailsConfig.phonePattern,
            true
        )

    init {
        if (mode == FlowMode.Login) {
            isLogin.postValue(true)
            titleResId.postValue(R.string.title_login_mobile)
        } else {
            // Any mode other than Login gets the registration title and isLogin false.
            isLogin.postValue(false)
            titleResId.postValue(R.string.title_register_mobile)
        }
    }

    fun validateAndRequestPin() {
        // Both fields are validated before the check below, so both error states update in one tap
        // instead of stopping at the first invalid field.
        personalCodeError.setValue(
            personalCodeValidator.validate(personalCode.value))
        phoneError.setValue(phoneValidator.validate(phoneNumber.value))
        if (phoneError.value is ValidationResult.Valid && personalCodeError.value is ValidationResult.Valid) {
            // If receivePin throws, showErrorDialog receives the error and the steps after it do
            // not run, so no event is sent.
            launchWithCallbacks(
                onProgressChanged = { setLoading(it) },
                onError = ::showErrorDialog,
            ) {
                val personalCodeValue = personalCode.requireValue()
                // The value sent as the request's last argument and stored under Phone is
                // phoneCodePrefix followed by the personalCode text.
                val phoneNumberValue = AppUrls.phoneCodePrefix + personalCodeValue

                val phoneNumberValue2 = phoneNumber.requireValue()
                // The request gets "login" or "registration" alongside the fixed "mobile" string.
                val modeName = if (mode == FlowMode.Login) "login" else "registration"
                val pin =
                    dokobitReceivePinUseCase.authRepository.receivePin(
                        DokobitReceivePin(
                            "mobile",
                            phoneNumberValue2,
                            modeName,
                            phoneNumberValue
                        )
                    )
                // This is saved only after receivePin returns, so a failed request leaves
                // registerDataBundle unchanged.
                registerDataBundle.personalData[PersonalDataField.Phone] = phoneNumberValue
                if (mode == FlowMode.Login) {
                    events.setValue(PinFlowEvent.Login(pin.pin))
                } else {
                    events.setValue(PinFlowEvent.Register(pin.pin))
                }
            }
        }
    }

    /** The screen's resume: the screen-shown hook under the name MsignatureFragment calls. */
    fun onResume() = onScreenShown()

    fun onBackClick() = events.setValue(PinFlowEvent.Back)

    fun onClosePress() = events.setValue(PinFlowEvent.Close)

    /** The login button's tap: takes both fields' texts, as their watchers store them, and requests the PIN. */
    fun onLoginClick(code: String, phone: String) {
        // The code argument fills phoneNumber and phone fills personalCode; validation then reads
        // those fields.
        phoneNumber.value = code
        personalCode.value = phone
        validateAndRequestPin()
    }

    sealed class PinFlowEvent {
        data object Close : PinFlowEvent()
        data class Register(val code: String) : PinFlowEvent()
        data class Login(val code: String) : PinFlowEvent()
        data object Back : PinFlowEvent()
    }
}
