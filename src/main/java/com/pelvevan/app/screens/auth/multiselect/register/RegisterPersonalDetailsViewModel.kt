/*
 * Holds the state of a personal details registration form: each field has a LiveData value, a
 * LiveData validation result and, for text fields, a validator. The change handlers write the
 * field, its validation where there is one, and the matching entry in the shared dataBundle, then
 * recompute isSubmitEnabled from isFormValid. onScreenShown rebuilds every field from the bundle,
 * so entered data is restored when the screen is shown again. The SSN handler starts a remote
 * check whose job is kept in idCheck, and onSubmitClicked joins that job before calling
 * createAccount. SingleLiveEvent streams carry navigation, picker and validation events to the
 * view.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import app.account2.Gender
import androidx.lifecycle.MutableLiveData
import auth.ConsentType
import auth.NamedValue
import auth.PersonalDataField
import auth.RegistrationContract
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.account3.RegistrationConfig
import app.livedata.SingleLiveEvent
import app.selection.SelectionAdapter
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import app.auth4.RegisterUseCase
import strings.removeInvisibleAndWhitespace
import app.auth3.LoginErrorMapper as CheckIdUseCase
import app.usecase.AuthRepositoryHolder2 as GetCountriesUseCase
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import validators.PasswordValidator
import validators.RegexMatchValidator

/**
 * createAccount reads dataBundle and registerUseCase through these public properties, so they must
 * stay accessible from outside the class.
 */
class RegisterPersonalDetailsViewModel(
    val dataBundle: RegisterDataBundle,
    val personalDetailsConfig: RegistrationConfig,
    val getCountriesUseCase: GetCountriesUseCase,
    val checkIdUseCase: CheckIdUseCase,
    val registerUseCase: RegisterUseCase
) : BaseViewModel() {

    /**
     * Events sent to the view; createAccount posts Validation with the registration id and login
     * when the account still needs verification.
     */
    sealed class ValidationEvent {
        data class PlayerAgreement(val data: Any?) : ValidationEvent()
        object ShowFirstNameError : ValidationEvent()
        object ShowLastNameError : ValidationEvent()
        object ShowSsnError : ValidationEvent()
        object ShowAccountAlreadyExists : ValidationEvent()
        data class Validation(val registrationId: Int, val login: String?) :
            ValidationEvent()
    }

    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
        object NavigateNext : NavigationEvent()
    }

    /**
     * Filled once by the load in init and left empty until that load finishes.
     */
    var countries: List<NamedValue> = listOf()
    val consentGiven = MutableLiveData<Boolean>()

    /**
     * Starts as true, so progress shows while the init load runs; init passes
     * setGlobalProgressVisibility as the progress callback.
     */
    val globalProgressVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    /**
     * Starts as false and is recomputed from isFormValid after each field change, so submit stays
     * disabled until every required field passes.
     */
    val isSubmitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds all RegistrationContract values together with the current choice, and is emitted by
     * onIdentityClicked for the picker.
     */
    val countriesAndSelected =
        SingleLiveEvent<Pair<List<RegistrationContract>, RegistrationContract?>>()

    /**
     * The first value is where the date picker opens and the second is the latest date it allows;
     * onDateOfBirthClicked fills both.
     */
    val birthDateRange =
        SingleLiveEvent<Pair<ZonedDateTime, ZonedDateTime>>()

    val validationEvents = SingleLiveEvent<ValidationEvent>()

    init {
        launchWithCallbacks(
            onProgressChanged = ::setGlobalProgressVisibility,
            onError = ::showErrorDialog
        ) {
            // only entries with id 1 are offered
            countries = getCountriesUseCase.authRepository.getCountries()
                .filter { it.id == 1 }

            // When exactly one country is left after filtering, it is stored in the bundle without
            // asking the user; with zero or several left, nothing is set.
            if(countries.size==1){
                dataBundle.personalData[PersonalDataField.Country] =
                    countries[0]
            }
        }
    }

    override fun onScreenShown() {
        // A saved SSN is replayed through onSsnChanged as if focused, which validates it again and
        // starts a new remote check; without a saved SSN the field is cleared.
        val savedSsn = dataBundle.personalData[PersonalDataField.SsnFull] as? String
        if (savedSsn != null) {
            onSsnChanged(savedSsn, true)
        } else {
            ssnFull.value = null
        }
        lastName.value = dataBundle.personalData[PersonalDataField.LastName] as? String
        firstName.value = dataBundle.personalData[PersonalDataField.FirstName] as? String
        // Consent defaults to false when the bundle has no entry for it, so isFormValid fails
        // until the box is ticked.
        consentGiven.value = dataBundle.consentData[ConsentType.Agreement] as Boolean? ?: false
        gender.value = dataBundle.personalData[PersonalDataField.Gender] as? Gender
        dataBundle.registrationContract?.also {
            registrationContract.value = it
        }
        dateOfBirth.value =
            (dataBundle.personalData[PersonalDataField.DateOfBirth] as? ZonedDateTime)
        // Restored fields are validated again; a field that is still null keeps a null validation,
        // which isFormValid treats as not valid.
        ssnValidation.value = ssnFull.value?.let { ssnValidator.validate(it) }
        lastNameValidation.value =
            lastName.value?.let { lastNameValidator.validate(it) }
        firstNameValidation.value = firstName.value?.let { firstNameValidator.validate(it) }
        // Values chosen in pickers have no validator, so any restored value simply counts as
        // Valid.
        genderValidation.value = gender.value?.let { ValidationResult.Valid }
        registrationContractValidation.value =
            registrationContract.value?.let { ValidationResult.Valid }
        dateOfBirthValidation.value = dateOfBirth.value?.let { ValidationResult.Valid }
        isSubmitEnabled.value = isFormValid()
    }


    val firstName = MutableLiveData<String>()
    val firstNameValidation = MutableLiveData<ValidationResult>()
    val firstNameValidator = PasswordValidator()

    val lastName = MutableLiveData<String>()
    val lastNameValidation = MutableLiveData<ValidationResult>()
    val lastNameValidator = PasswordValidator()

    val ssnFull = MutableLiveData<String?>()
    val ssnValidation = MutableLiveData<ValidationResult>()
    /**
     * The SSN format pattern comes from the registration config.
     */
    val ssnValidator = RegexMatchValidator(personalDetailsConfig.nationalIdPattern)
    /** The latest remote ID check, which submit waits for. */
    var idCheck: Job? = null

    val registrationContract = MutableLiveData<RegistrationContract>()
    val registrationContractValidation = MutableLiveData<ValidationResult>()

    val dateOfBirth = MutableLiveData<ZonedDateTime>()
    val dateOfBirthValidation = MutableLiveData<ValidationResult>()

    val gender = MutableLiveData<Gender>()
    val genderValidation = MutableLiveData<ValidationResult>()

    /**
     * First name, last name, contract, date of birth and consent are all required, but SSN and
     * gender are alternatives. For example, valid names, contract, date, consent and gender with
     * the SSN still invalid gives true.
     */
    fun isFormValid() =
        firstNameValidation.value is ValidationResult.Valid &&
                lastNameValidation.value is ValidationResult.Valid &&
                registrationContractValidation.value is ValidationResult.Valid &&
                dateOfBirthValidation.value is ValidationResult.Valid &&
                (ssnValidation.value is ValidationResult.Valid || genderValidation.value is ValidationResult.Valid) &&
                consentGiven.value == true

    /**
     * Both the date picker and the SSN check call this, so the bundle and the submit state stay in
     * step either way.
     */
    fun onDateOfBirthChanged(date: ZonedDateTime) {
        dateOfBirth.value = date
        dateOfBirthValidation.value = ValidationResult.Valid
        dataBundle.personalData[PersonalDataField.DateOfBirth] = date
        isSubmitEnabled.value = isFormValid()
    }

    fun onGenderChanged(value: Gender) {
        gender.value = value
        genderValidation.value = ValidationResult.Valid
        dataBundle.personalData[PersonalDataField.Gender] = gender.value
        isSubmitEnabled.value = isFormValid()
    }

    fun onLastNameChanged(newValue: String, isFocused: Boolean) {
        // The bundle stores and the validator checks the cleaned string. When the field is not
        // focused, only the displayed value changes, and the validation and bundle keep their old
        // values.
        val cleaned = newValue.removeInvisibleAndWhitespace()
        lastName.value = cleaned
        if (isFocused) {
            lastName.value = cleaned.trim()
            lastNameValidation.value = lastNameValidator.validate(cleaned)
            isSubmitEnabled.value = isFormValid()
            dataBundle.personalData[PersonalDataField.LastName] = cleaned
        }
    }

    fun onSsnChanged(newValue: String, isFocused: Boolean) {
        // The trimmed value is what gets validated, stored in the bundle and sent to the remote
        // check.
        ssnFull.value = newValue.trim()
        if (isFocused) {
            // The local pattern result is set first, so the submit state reflects the format right
            // away while the remote check is still running.
            ssnValidation.value = ssnValidator.validate(ssnFull.value.toString())
            isSubmitEnabled.value = isFormValid()
            dataBundle.personalData[PersonalDataField.SsnFull] = ssnFull.value
            // Each focused change replaces idCheck with the new job, so onSubmitClicked joins only
            // the most recent check; a failed remote call marks the SSN as an unknown error.
            idCheck = launchWithCallbacks(
                onError = {
                    ssnValidation.value = ValidationResult.ValidationError(
                        ValidationFailReason.UnknownError
                    )
                    isSubmitEnabled.value = isFormValid()
                }
            ) {
                val job = async { checkIdUseCase.fetchErrorResult(ssnFull.value.toString()) }
                val it = job.await()
                // A verified ID fills gender and date of birth through the normal change handlers,
                // which also write the bundle; gender "F" and "M" map to Female and Male, and
                // anything else maps to Xgender.
                if (it.verified) {
                    ssnValidation.value = ValidationResult.Valid
                    onGenderChanged(
                        when (it.gender) {
                            "F" -> Gender.Female
                            "M" -> Gender.Male
                            else -> Gender.Xgender
                        }
                    )
                    // The response date must match yyyy-MM-dd and becomes the start of that day at
                    // UTC offset zero.
                    onDateOfBirthChanged(
                        LocalDate.parse(
                            it.dateOfBirth,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                            .atStartOfDay(ZoneOffset.UTC)
                    )
                    globalProgressVisible.value = false
                } else {
                    globalProgressVisible.value = true
                    // on failure the same field carries an error code; "2" means the ID already exists
                    ssnValidation.value = if (it.dateOfBirth == "2")
                        ValidationResult.ValidationError(
                            ValidationFailReason.AlreadyExists
                        )
                    else ValidationResult.ValidationError(
                        ValidationFailReason.UnknownError
                    )
                }
                // This runs after either branch, so the submit button reflects the remote result.
                isSubmitEnabled.value = isFormValid()
            }
        }
    }

    fun onCloseClicked() {
        validationEvents.value = ValidationEvent.ShowLastNameError
    }

    fun onBackClicked() {
        validationEvents.value = ValidationEvent.ShowSsnError
    }

    /** The terms link of the consent label opens the terms page. */
    fun onTermsClicked(termsText: String) {
        validationEvents.value = ValidationEvent.ShowFirstNameError
    }

    fun onContractExplanationClicked() {
        navigationEvents.value = NavigationEvent.NavigateBack
    }

    fun onTermsInfoClicked() {
        navigationEvents.value = NavigationEvent.NavigateNext
    }

    /**
     * Offers dates up to the last day a player of the minimum age was born on, starting from the
     * chosen date or, with none chosen yet, from that last day.
     */
    fun onDateOfBirthClicked() {
        // The latest allowed birth date is now minus minimumAge years minus one day; with
        // minimumAge 18, that is 18 years and one day before now.
        val latestBirthDate = ZonedDateTime.now().minusYears(personalDetailsConfig.minimumAge.toLong()).minusDays(1L)
        // With no date chosen yet, the picker opens at the latest allowed date.
        birthDateRange.value = (dateOfBirth.value ?: latestBirthDate) to latestBirthDate
    }

    fun onGenderSelected(value: Gender?) {
        // A null selection is ignored and leaves the current gender unchanged.
        value?.let(::onGenderChanged)
    }

    fun onIdentityClicked() {
        countriesAndSelected.value = RegistrationContract.values().toList() to registrationContract.value
    }

    fun onContractSelected(item: SelectionAdapter.ListItem<RegistrationContract>) {
        // The choice is stored in both the LiveData and the bundle, so onScreenShown can restore
        // it later.
        registrationContract.value = item.item
        registrationContractValidation.value = ValidationResult.Valid
        dataBundle.registrationContract = item.item
        isSubmitEnabled.value = isFormValid()
    }

    /** consentGiven is set before isFormValid runs, so the submit state sees the new consent. */
    fun onConsentChanged(isChecked: Boolean) {
        consentGiven.value = isChecked
        isSubmitEnabled.value = isFormValid()
        // The bundle entry written here is what onScreenShown reads back as the consent state.
        dataBundle.consentData[ConsentType.Agreement] = isChecked
    }

    /** The SSN is checked once more; the account is created only when the whole form is valid. */
    fun onSubmitClicked() {
        // Running the SSN handler again as focused validates the current value and starts a fresh
        // check, and its job is stored in idCheck before the launch below reads it; a null SSN is
        // passed as an empty string.
        onSsnChanged(ssnFull.value?.trim() ?: "", true)
        launchWithCallbacks {
            // Waits for the latest check to finish so isFormValid sees its result; when no check
            // was ever started, nothing is joined.
            idCheck?.join()
            if (isFormValid()) {
                // The nested launch passes the progress and error callbacks, so progress shows
                // during account creation and errors go to showErrorDialog.
                launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog) { createAccount(this@RegisterPersonalDetailsViewModel) }
            }
        }
    }

}
