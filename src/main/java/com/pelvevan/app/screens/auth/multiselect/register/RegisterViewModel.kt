/*
 * Holds the registration form: email, phone, consents, contract and personal data. It turns the
 * screen's ViewEvents into state changes, in-screen Events or NavigationEvents. Only TermsAccepted
 * and ContractSelected recompute isFormValid into isLoading. A Continued event submits only when
 * isFormValid holds. The submit runs submitRegisterCoroutine, which writes the fields into
 * registerDataBundle.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import androidx.lifecycle.MutableLiveData
import auth.PersonalDataField
import auth.RegistrationContract
import app.base.BaseViewModel
import app.base.launchWithCallbacks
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

    /**
     * In-screen prompts, kept apart from navigationEvents, which leave or advance the flow.
     */
    val events = SingleLiveEvent<Event>()
    val isLoading = MutableLiveData(false)
    /**
     * The full contract list paired with the current choice, which may be null.
     */
    val choices = SingleLiveEvent<Pair<List<RegistrationContract>, RegistrationContract?>>()

    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    // region fields
    val email = MutableLiveData(registerDataBundle.email)
    val emailValidation = MutableLiveData<ValidationResult>()
    val emailValidator = EmailValidator()

    /**
     * Starts empty, which the validator accepts because allowEmpty is true.
     */
    val phone = MutableLiveData<CharSequence>("")
    val phoneValidation = MutableLiveData<ValidationResult>()
    /**
     * The maximum length comes from idNumberLength in the registration config.
     */
    val phoneValidator = PhoneNumberValidator(
        maxLength = personalDetailsConfig.idNumberLength,
        phoneRegex = personalDetailsConfig.phonePattern,
        allowEmpty = true
    )

    /**
     * These have no value until the screen sets them, and submitRegisterCoroutine reads each of
     * them with requireValue.
     */
    val marketingConsent = MutableLiveData<Boolean>()
    val partnerConsent = MutableLiveData<Boolean>()
    val termsAccepted = MutableLiveData<Boolean>()

    val registrationContract = MutableLiveData<RegistrationContract>()

    /**
     * Set only by ContractSelected in this class, so the form cannot be valid until a contract is
     * picked.
     */
    val personalDataValidation = MutableLiveData<ValidationResult>()
    val personalData = MutableLiveData<HashMap<PersonalDataField, Any?>>()
    // endregion

    fun isFormValid() = emailValidation.value is ValidationResult.Valid &&
            phoneValidation.value is ValidationResult.Valid &&
            personalDataValidation.value is ValidationResult.Valid &&
            termsAccepted.value == true

    /** The screen's actions; isLoading holds whether the form may be sent (the continue button). */
    fun addEvent(event: ViewEvent) {
        // A null validation or termsAccepted value counts as invalid in isFormValid.
        when (event) {
            ViewEvent.Cancelled -> navigationEvents.value = NavigationEvent.Finished
            // An invalid form makes Continued do nothing, with no message.
            ViewEvent.Continued -> if (isFormValid()) {
                // submitRegisterCoroutine turns failed results into thrown exceptions; the
                // callbacks passed here are showErrorDialog and the progress toggle.
                launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog) { submitRegisterCoroutine() }
            }
            is ViewEvent.SelectedTextAgree -> navigationEvents.value = NavigationEvent.Proceed
            ViewEvent.SelectedAgreement -> events.value = Event.AcceptTerms
            is ViewEvent.PartnerConsentSelected -> partnerConsent.value = event.selected
            is ViewEvent.TermsAccepted -> {
                termsAccepted.value = event.accepted
                isLoading.value = isFormValid()
            }
            is ViewEvent.ContractSelected -> {
                // The index is read as a position in the enum's declaration order. For example,
                // index 0 selects the first declared contract, and an index outside the range
                // throws ArrayIndexOutOfBoundsException.
                registrationContract.value = RegistrationContract.values()[event.index]
                personalDataValidation.value = ValidationResult.Valid
                isLoading.value = isFormValid()
            }
            // Accepted but ignored.
            ViewEvent.Success, ViewEvent.Failure -> Unit
        }
    }

    /** Offers every contract, with the chosen one preselected. */
    fun choiceWithOptions() {
        // For example, before any selection this gives every contract paired with null.
        choices.value = RegistrationContract.values().toList() to registrationContract.value
    }

    /** The contract explanation shows the contract hint. */
    fun infoList() {
        // Asks the screen to show the contract hint through the same events stream used for
        // AcceptTerms.
        events.value = Event.AddField
    }

    sealed class ViewEvent {
        object Success : ViewEvent()
        object Failure : ViewEvent()
        object Cancelled : ViewEvent()
        object Continued : ViewEvent()
        object SelectedAgreement : ViewEvent()
        data class SelectedTextAgree(val text: String) : ViewEvent()
        data class TermsAccepted(val accepted: Boolean) : ViewEvent()
        data class PartnerConsentSelected(val selected: Boolean) : ViewEvent()
        data class ContractSelected(val index: Int) : ViewEvent()
    }

    sealed class Event {
        object AddField : Event()
        object AcceptTerms : Event()
    }

    sealed class NavigationEvent {
        data class PlayerAgreement(val data: Any?) : NavigationEvent()
        object Proceed : NavigationEvent()
        object Finished : NavigationEvent()
        object Cancelled : NavigationEvent()
    }
}
