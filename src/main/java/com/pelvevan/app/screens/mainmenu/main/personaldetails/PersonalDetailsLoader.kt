package com.pelvevan.app.screens.mainmenu.main.personaldetails

import androidx.lifecycle.MutableLiveData
import app.account3.AppUrls
import app.validation.AddressFieldState as FieldValidator
import app.validation.ValidationResult
import kotlinx.coroutines.CoroutineScope
import auth.PersonalDataField
import validators.AcceptAllValidator
import validators.FourDigitSuffixValidator

// Modifies: viewModel.fieldValues, viewModel.postcodeValidationRules, viewModel.editableFields, viewModel.savedValues, viewModel.validationResults,
// viewModel.sectionValidationResults, viewModel._isPending, viewModel.fieldValidationResults,
// viewModel.FIELD_NOT_VALIDATED, viewModel.singleSelectionFields, viewModel.clearedFields, viewModel.sectionInputs,
// viewModel._fieldErrors, viewModel.errorHandled
class PersonalDetailsLoader(private val viewModel: PersonalDetailsViewModel) : suspend (CoroutineScope) -> Unit {


    /**
     * Set only inside invoke(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fieldsToLoad: ArrayList<PersonalDataField>

    /**
     * Order matters: fieldLiveData is rebuilt before fieldRawValues takes it, validityMap is
     * complete before fieldValidity receives it, and errorHandled is cleared last.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        // Resolves the list of fields to render.
        fieldsToLoad = viewModel.getPersonalDataFieldsUseCase.toFormFields(viewModel.uiConfig.shouldSaveBeforePassword, false)

        // Fetches the pre-filled values for all fields, then drops
        // any null entries and unwraps the values.
        val prefilledValues = viewModel
            .getPersonalDetailsInitialValuesUseCase.loadProfileFields()
            .filterValues { it != null }
            .mapValues { it.value!! }


        // Keeps only the value half of each pair, the phone without its prefix as its field holds
        // it. Fields with a null or absent prefilled entry get no key here.
        viewModel.savedValues = prefilledValues
            .mapValues { if (it.key == PersonalDataField.Phone) (it.value.first as? String)?.removePrefix(AppUrls.phoneCodePrefix) else it.value.first }

        // Builds a value holder for each field. Unless errorHandled is set,
        // an existing holder for the field is reused.
        viewModel.fieldValues = fieldsToLoad
            .associateWith {
                // After an error, every holder is rebuilt from prefilled values and any existing
                // holder is discarded.
                if (viewModel.errorHandled) {
                    viewModel.createFieldLiveData(it, prefilledValues)
                } else viewModel.fieldValues[it] ?: viewModel.createFieldLiveData(it, prefilledValues)
            }

        // Assigns the same map reference, not a copy.
        viewModel.singleSelectionFields = viewModel.fieldValues

        // Every loaded field gets a key, mapped to null when nothing was prefilled.
        viewModel.FIELD_NOT_VALIDATED = fieldsToLoad.associateWith { prefilledValues[it]?.first }

        // Existing error holders survive per field. Fields no longer in fieldsToLoad are dropped.
        viewModel.fieldValidationResults = fieldsToLoad
            .associateWith { viewModel.fieldValidationResults[it] ?: MutableLiveData() }

        viewModel.clearedFields = viewModel.fieldValidationResults

        // Builds initial field validity state:
        // - Country is always false (forces explicit selection)
        // - LastName/FirstName additionally set isSaving when it is already set or their pre-filled flag is true
        // - All other fields use their pre-filled validity flag
        viewModel.editableFields =
            LinkedHashMap<PersonalDataField, Boolean>().apply {
                // LinkedHashMap keeps the fieldsToLoad order.
                fieldsToLoad.forEach { field ->
                    this[field] = when (field) {
                        PersonalDataField.Country -> false
                        PersonalDataField.FirstName, PersonalDataField.LastName -> {
                            viewModel._isPending.apply { postValue(value == true || prefilledValues[field]?.second == true) }
                            // The stored validity uses only the prefilled flag, not isSaving.
                            prefilledValues[field]?.second ?: false
                        }
                        else -> prefilledValues[field]?.second ?: false
                    }
                }
            }

        // Preserves existing address states or initializes new ones.
        viewModel.postcodeValidationRules =
            fieldsToLoad.associateWith { viewModel.postcodeValidationRules[it] ?: viewModel.createValidator(it) }

        // Restores or initializes validators for each field.
        viewModel.validationResults =
            fieldsToLoad.associateWith {
                // An existing validator wins, so the LuckyNumber and SocialSecurityNo cases apply
                // only when no validator exists yet.
                viewModel.validationResults[it] ?: when (it) {
                    PersonalDataField.LuckyNumber -> {
                        val luckyNumber = viewModel.FIELD_NOT_VALIDATED[it] ?: ""

                        FourDigitSuffixValidator() as FieldValidator<Any?>
                    }

                    PersonalDataField.SocialSecurityNo -> AcceptAllValidator() as FieldValidator<Any?>

                    else -> viewModel.createValidator(it)
                }
            }

        // Initializes an empty value holder per section.
        viewModel.sectionInputs = listOf(
            PersonalDetailsFragment.PersonalDetailsSection.Address,
            PersonalDetailsFragment.PersonalDetailsSection.Identity,
            PersonalDetailsFragment.PersonalDetailsSection.Phone
        )
            .associateWithTo(LinkedHashMap()) { MutableLiveData("") }

        // Initializes an error holder per section.
        viewModel.sectionValidationResults = listOf(
            PersonalDetailsFragment.PersonalDetailsSection.Address,
            PersonalDetailsFragment.PersonalDetailsSection.Identity,
            PersonalDetailsFragment.PersonalDetailsSection.Phone
        )
            .associateWithTo(LinkedHashMap()) { MutableLiveData<ValidationResult>() }

        viewModel._fieldErrors.setValue(viewModel.editableFields)

        viewModel.updateChangedSections()

        // Cleared so the next invoke reuses existing value holders.
        viewModel.errorHandled = false
    }
}
