package com.pelvevan.app.screens.mainmenu.main.personaldetails

import androidx.lifecycle.MutableLiveData
import auth.PersonalDataField
import validators.AcceptAllValidator
import validators.FourDigitSuffixValidator

// Modifies: viewModel.fieldLiveData, viewModel.addressStates, viewModel.validityMap, viewModel.savedValues, viewModel.fieldValidators,
// viewModel.sectionErrors, viewModel.isSaving, viewModel.fieldErrorStates,
// viewModel.initialValues, viewModel.fieldRawValues, viewModel.errorStateSnapshot, viewModel.sectionValues,
// viewModel.fieldValidity, viewModel.errorHandled
class PersonalDetailsLoader(private val viewModel: PersonalDetailsViewModel) {


    /**
     * Set only inside invoke(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fieldsToLoad: ArrayList<PersonalDataField>

    /**
     * Order matters: fieldLiveData is rebuilt before fieldRawValues takes it, validityMap is
     * complete before fieldValidity receives it, and errorHandled is cleared last.
     */
    suspend operator fun invoke() {

        // Resolves the list of fields to render.
        fieldsToLoad = viewModel.getPersonalDataFieldsUseCase(viewModel.uiConfig.shouldSaveBeforePassword, false)

        // Fetches the pre-filled values for all fields, then drops
        // any null entries and unwraps the values.
        val prefilledValues = viewModel
            .getPersonalDetailsInitialValuesUseCase()
            .filterValues { it != null }
            .mapValues { it.value!! }


        // Keeps only the value half of each pair. Fields with a null or absent prefilled entry get
        // no key here.
        viewModel.savedValues = prefilledValues
            .mapValues { it.value.first }

        // Builds a value holder for each field. Unless errorHandled is set,
        // an existing holder for the field is reused.
        viewModel.fieldLiveData = fieldsToLoad
            .associateWith {
                // After an error, every holder is rebuilt from prefilled values and any existing
                // holder is discarded.
                if (viewModel.errorHandled) {
                    viewModel.buildFieldValue(it, prefilledValues)
                } else viewModel.fieldLiveData[it] ?: viewModel.buildFieldValue(it, prefilledValues)
            }

        // Assigns the same map reference, not a copy.
        viewModel.fieldRawValues = viewModel.fieldLiveData

        // Every loaded field gets a key, mapped to null when nothing was prefilled.
        viewModel.initialValues = fieldsToLoad.associateWith { prefilledValues[it]?.first }

        // Existing error holders survive per field. Fields no longer in fieldsToLoad are dropped.
        viewModel.fieldErrorStates = fieldsToLoad
            .associateWith { viewModel.fieldErrorStates[it] ?: MutableLiveData() }

        viewModel.errorStateSnapshot = viewModel.fieldErrorStates

        // Builds initial field validity state:
        // - Country is always false (forces explicit selection)
        // - LastName/FirstName additionally set isSaving when it is already set or their pre-filled flag is true
        // - All other fields use their pre-filled validity flag
        viewModel.validityMap =
            LinkedHashMap<PersonalDataField, Boolean>().apply {
                // LinkedHashMap keeps the fieldsToLoad order.
                fieldsToLoad.forEach { field ->
                    this[field] = when (field) {
                        PersonalDataField.Country -> false
                        PersonalDataField.FirstName, PersonalDataField.LastName -> {
                            viewModel.isSaving.apply { j(d() == true || prefilledValues[field]?.second == true) }
                            // The stored validity uses only the prefilled flag, not isSaving.
                            prefilledValues[field]?.second ?: false
                        }
                        else -> prefilledValues[field]?.second ?: false
                    }
                }
            }

        // Preserves existing address states or initializes new ones.
        viewModel.addressStates =
            fieldsToLoad.associateWith { viewModel.addressStates[it] ?: viewModel.createFieldValidator(it) }

        // Restores or initializes validators for each field.
        viewModel.fieldValidators =
            fieldsToLoad.associateWith {
                // An existing validator wins, so the LuckyNumber and SocialSecurityNo cases apply
                // only when no validator exists yet.
                viewModel.fieldValidators[it] ?: when (it) {
                    PersonalDataField.LuckyNumber -> {
                        val luckyNumber = viewModel.initialValues[it] ?: ""

                        FourDigitSuffixValidator()
                    }

                    PersonalDataField.SocialSecurityNo -> AcceptAllValidator()

                    else -> viewModel.createFieldValidator(it)
                }
            }

        // Initializes an empty value holder per section.
        viewModel.sectionValues = listOf(
            PersonalDetailsFragment.PersonalDetailsSection.Address,
            PersonalDetailsFragment.PersonalDetailsSection.Identity,
            PersonalDetailsFragment.PersonalDetailsSection.Phone
        )
            .associateWithTo(LinkedHashMap()) { MutableLiveData("") }

        // Initializes an error holder per section.
        viewModel.sectionErrors = listOf(
            PersonalDetailsFragment.PersonalDetailsSection.Address,
            PersonalDetailsFragment.PersonalDetailsSection.Identity,
            PersonalDetailsFragment.PersonalDetailsSection.Phone
        )
            .associateWithTo(LinkedHashMap()) { MutableLiveData<String>() }

        viewModel.fieldValidity.k(viewModel.validityMap)

        viewModel.updateSectionValidity()

        // Cleared so the next invoke reuses existing value holders.
        viewModel.errorHandled = false
    }
}
