/*
 * Validates an entered code against the configured national ID pattern and, when it passes,
 * requests a PIN from the auth repository, turning the reply into a login or registration
 * navigation event. The constructor's mode fixes the title, the flow flag and the request mode,
 * and failures reach the error dialog through TriggerErrorReference.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.auth.DokobitReceivePin
import app.account3.RegistrationConfig
import app.ui2.requireValue
import app.livedata.SingleLiveEvent
import app.usecase.AuthRepoProvider
import app.validation.ValidationResult
import validators.RegexMatchValidator

class SmartIdViewModel(
    val mode: FlowMode,
    val dokobitReceivePinUseCase: AuthRepoProvider,
    val personalDetailsConfig: RegistrationConfig,
) : BaseViewModel() {

    val navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent<NavigationEvent>()
    val codeText: MutableLiveData<String> = MutableLiveData<String>()
    /** The code in its display form, after the user's own edits. */
    val formattedText: MutableLiveData<String> = MutableLiveData<String>()
    val pinState: MutableLiveData<ValidationResult> = MutableLiveData<ValidationResult>()
    /**
     * Built once from the config's nationalIdPattern when the view model is created; despite its
     * name it only validates, and its result goes to pinState.
     */
    val pinFormatter = RegexMatchValidator(personalDetailsConfig.nationalIdPattern)
    val titleResId: MutableLiveData<Int> = MutableLiveData<Int>()
    val isLoginFlow: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Runs once per view model: Login mode sets the flow flag true with one title, and every other
     * mode falls to the else branch with the other title.
     */
    init {
        if (mode == FlowMode.Login) {
            isLoginFlow.setValue(true)
            titleResId.setValue(2132018855)
        } else {
            isLoginFlow.setValue(false)
            titleResId.setValue(2132018476)
        }
    }

    fun requestPin() {
        val code: String? = codeText.value
        // The result is stored before the check below, so observers see an invalid state even when
        // no request is sent; a null code is passed to the validator as is.
        pinState.setValue(pinFormatter.validate(code))

        if (pinState.value !is ValidationResult.Valid) {
            return
        }

        // Sends the provider "smartid", the code, and "login" or "registration" by mode; for
        // example, in Login mode the returned pin becomes Login(pin), and otherwise it becomes
        // Register(pin).
        launchWithCallbacks(
            action = {
                val code2 = codeText.requireValue()
                val modeName = if (mode == FlowMode.Login) "login" else "registration"
                val response = dokobitReceivePinUseCase.authRepository.receivePin(
                    DokobitReceivePin("smartid", code2, modeName)
                )
                val event = if (mode == FlowMode.Login) {
                    NavigationEvent.Login(response.pin)
                } else {
                    NavigationEvent.Register(response.pin)
                }
                navigationEvents.postValue(event)
            },
            onError = TriggerErrorReference(this),
            onProgressChanged = { setLoading(it) },
        )
    }

    /** Read when the screen resumes; this screen finishes no registration itself. */
    val isRegistrationCompleted: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun onCodeEnter() = requestPin()

    fun onBackClicked() = navigationEvents.setValue(NavigationEvent.Back)

    fun onCloseClicked() = navigationEvents.setValue(NavigationEvent.Close)

    /** The close view's click, in the form the shared click lambda calls it. */
    fun onViewClicked() = onCloseClicked()

    sealed class NavigationEvent {
        data object Back : NavigationEvent()
        data class Login(val code: String) : NavigationEvent()
        data class Register(val code: String) : NavigationEvent()
        data object Close : NavigationEvent()
    }
}
