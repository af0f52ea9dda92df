/*
 * Backs the change-address form: per-field LiveData maps keyed by PersonalDataField hold the
 * inputs, validators and results, and Continue is enabled only when something changed and the form
 * is valid. Construction launches two background jobs with the shared progress and error-dialog
 * callbacks. Every edit goes through setFieldValue, which stores the input, optionally validates
 * it and then calls updateContinueState. Submitting re-runs isFormValid and, only when it passes,
 * launches loadAddresses with SavedNavigationLambda, which posts Saved to navigation.
 */
package com.pelvevan.app.screens.mainmenu.main.changeaddress

import app.changeaddress.loadAddressFields
import app.changeaddress.loadAddresses
import app.changeaddress.selectProvince
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.NamedValue
import auth.PersonalDataField
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.usecase.AuthRepositoryHolder2
import app.livedata.SingleLiveEvent
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCaseI
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.UserProfileFetcher
import app.usecase.UserRepositoryFactory
import validation.PersonalDataFieldValidator
import app.validation.ValidationResult
import validators.AcceptAllValidator
import validators.NotBlankValidator

class ChangeAddressViewModel(
    val getCountriesUseCase: AuthRepositoryHolder2,
    val getUserStatusUseCase: DataPolicyUseCaseI,
    val getPersonalDetailsInitialValuesUseCase: UserProfileFetcher,
    val getPersonalDataFieldsUseCase: PersonalDetailsFieldMapper,
    val updateAddressUseCase: UserRepositoryFactory
) : BaseViewModel() {

    // Internal state
    var addresses = emptyList<NamedValue>()
    /**
     * Baseline address; Continue stays off while its name equals the name in addressLiveData and
     * no field changed.
     */
    var currentAddress: NamedValue? = null
    /**
     * Baseline field values; while this is null, every field whose current value is non-null
     * counts as changed.
     */
    var previousValues: Map<PersonalDataField, Any?>? = null


    // LiveData exposed to the UI
    val addressSelection = SingleLiveEvent<Pair<List<NamedValue>, NamedValue?>>()
    val addressLiveData = MutableLiveData<NamedValue>()
    val validationResult = MutableLiveData<ValidationResult?>()
    var fieldInputs = emptyMap<PersonalDataField, MutableLiveData<Any>>()
    var fieldStates = emptyMap<PersonalDataField, MutableLiveData<ValidationResult?>>()
    var fieldVisibility = emptyMap<PersonalDataField, Boolean>()
    var fieldValidators = emptyMap<PersonalDataField, PersonalDataFieldValidator?>()
    var fieldValidations = emptyMap<PersonalDataField, MutableLiveData<ValidationResult?>>()
    var fieldValues = emptyMap<PersonalDataField,LiveData<Any?>>()
    val fieldsValid = SingleLiveEvent<Map<PersonalDataField, Boolean>>()
    val continueEnabled = SingleLiveEvent<Boolean>()
    val navigation = SingleLiveEvent<NavigationEvent>()

    /**
     * The two jobs are launched independently, so neither waits for the other; each shows global
     * progress and sends failures to showErrorDialog.
     */
    init { launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog) { selectProvince(this@ChangeAddressViewModel) }
        launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog) { loadAddressFields() }
    }

    sealed class NavigationEvent {
        object Back : NavigationEvent()
        object Saved : NavigationEvent()
    }

    // Continue is disabled while neither the field values nor the address changed; otherwise it follows the form validity
    fun updateContinueState() {
        // True when any field's current value differs from its baseline; an empty fieldValues map
        // gives false.
        val isChanged =
            fieldValues.mapValues { it.value.value }.any { (field, value) ->
                previousValues?.get(field) != value
            }

        val isAddressSame =
            currentAddress?.name == addressLiveData.value?.name

        // Example: no field changed and the same address name gives false without validating; a
        // changed field with an invalid City gives false through isFormValid.
        continueEnabled.value =
            if (!isChanged && isAddressSame) false else isFormValid()
    }

    /** An edit of field: stored, validated and the Continue state recomputed. */
    fun onFieldChanged(field: PersonalDataField, value: String, updateValidation: Boolean = true) =
        setFieldValue(field, value, updateValidation)

    /** Saves the address when the form is valid, then reports Saved. */
    fun onSubmitPressed() {
        // isFormValid also writes each visible field's result into fieldValidations, so an invalid
        // submit shows errors and launches nothing.
        if (isFormValid()) {
            launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog, SavedNavigationLambda(this)) {
                loadAddresses(this@ChangeAddressViewModel)
            }
        }
    }

    fun setFieldValue(
        field: PersonalDataField,
        value: Any,
        updateValidation: Boolean,
    ) {
        // A field with no input entry is neither stored nor validated, but Continue is still
        // recomputed below.
        fieldInputs[field]?.let { input ->
            input.value = value
            if (updateValidation) {
                fieldValidations[field]?.value = validateField(field)
            }
        }
        updateContinueState()
    }

    // Выполнение валидации
    fun validateField(field: PersonalDataField): ValidationResult? =
        fieldValidators[field]?.validate(fieldValues.get(field)?.value as String?)

    fun isFormValid(): Boolean {
        var isValid = true
        // Only fields marked visible are checked; a missing visibility entry counts as hidden.
        if (fieldVisibility[PersonalDataField.City] == true) {
            isValid = validateAndCheck(PersonalDataField.City)
        }
        if (fieldVisibility[PersonalDataField.AddressLine] == true) {
            // Validation runs before the && isValid check, so AddressLine still gets its result
            // shown when City already failed.
            isValid = validateAndCheck(PersonalDataField.AddressLine) && isValid
        }
        // A form-level ValidationError in validationResult fails the form even when both fields
        // pass.
        return isValid && validationResult.value !is ValidationResult.ValidationError
    }
    private fun validateAndCheck(field: PersonalDataField): Boolean {
        // A field with no validator yields null, which is not Valid and so fails the form;
        // validateField casts the stored value to String?, so a non-String value throws
        // ClassCastException.
        val result = validateField(field)
        fieldValidations[field]?.value = result
        return result is ValidationResult.Valid
    }
    companion object {
        // Fields at ordinals 6, 8 and 10 use the not-blank check
        public fun validatorFor(field: PersonalDataField): PersonalDataFieldValidator = when (field.ordinal) {
            6,
            8,
            10 ->
                NotBlankValidator()

            else -> AcceptAllValidator()
        }
    }
}
