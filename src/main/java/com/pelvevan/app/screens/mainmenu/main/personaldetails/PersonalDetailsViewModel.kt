/*
 * Backs the personal details screen. It loads field values, validates single fields and whole
 * sections, and saves the Identity, Address and Phone sections through use cases. It also offers
 * postcode suggestions from debounced typing and runs an itsme authorization round trip. Screen
 * state lives in LiveData maps keyed by PersonalDataField or PersonalDetailsSection. The UI writes
 * edits through onFieldChanged and onSectionValueChanged, which revalidate and then call
 * updateChangedSections to compare current values with the savedValues snapshot. The elevated
 * privileges flag held in _isAnythingChanged lets sections pass without their confirmation input.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import map.models.GoogleMapPrediction
import app.validation.AddressFieldState as FieldValidator
import app.validation.ValidationResult
import app.personaldetails.AuthRedirectHandler
import app.personaldetails.InitErrorHandler
import app.personaldetails.PrefillCollector
import app.personaldetails.ValidatorStatusCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.base.BaseViewModel
import app.base.launchWithCallbacks as launch
import app.base.collectWithCallbacks as launchCollect
import itsme.ItsmeAvailability as ItsmeCodeProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import app.livedata.SingleLiveEvent
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment.PersonalDetailsSection
import app.account3.AccountSettingsConfig
import app.account3.AppUrls
import validators.AcceptAllValidator
import validators.RegexMatchValidator as CountryFieldFormatter
import validators.FourDigitValidator
import validators.LengthRangeValidator
import validators.MinAgeYearsValidator
import validators.NonNullValidator
import validators.NotBlankValidator
import validators.RegexMatchValidator
import app.domain.MainApi
import app.usecase.AuthRepositoryHolder
import app.usecase.LoginUseCase
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.UserProfileFetcher
import app.usecase.UserRepositoryFactory
import app.usecase.UserUseCase
import app.flow.createSharedFlow as createEventFlow
import app.address.usecase.BelgiumPostcodeLookup
import app.auth3.RequestSubmitter
import app.auth3.TokenFetcher
import app.auth3.UserRepositoryHolder
import app.auth3.ValidatorStatusFlow
import auth.PersonalDataField
import app.addressform.ProfileOptions
import app.network.dto.ElevatedPrivilegesDto
import app.ixnelia.launchCollect as collectIn
import coroutineutils.launchCatching

class PersonalDetailsViewModel(
    val getPersonalDataFieldsUseCase: PersonalDetailsFieldMapper,
    val getPersonalDetailsInitialValuesUseCase: UserProfileFetcher,
    val isElevatedPrivilegesUseCase: AuthRepositoryHolder,
    val updatePersonalInfoUseCase: LoginUseCase,
    val getPostcodeSuggestionsUseCase: BelgiumPostcodeLookup,
    val uiConfig: AccountSettingsConfig,
    val userRepository: MainApi,
    val updatePhoneUseCase: UserUseCase,
    val updateAddressUseCase: UserRepositoryFactory,
    observeUserValidatorStatusUseCase: UserRepositoryHolder,
    context: Context,
    val itsmeAuthorizationUrlUseCase: TokenFetcher,
    val getItsmeCallbackUseCase: RequestSubmitter,
    val itsmeCodeProvider: ItsmeCodeProvider
) : BaseViewModel() {

    /**
     * Snapshot of fieldValues taken after each successful save. While it is null, savedValues?.get
     * returns null for every key, so any non-null current value counts as a change in
     * updateChangedSections.
     */
    var savedValues: Map<PersonalDataField, Any?>? = null
    /**
     * Postcode lookup still in flight. The debounce collector cancels it before starting the next
     * one, so an older, slower query cannot overwrite the newer result.
     */
    var fetchJob: Job? = null
    /**
     * Set to true in loadData and after a synced itsme callback; nothing in this class sets it
     * back to false.
     */
    var errorHandled = false

    @JvmField
    val _personalDetailsEvent = SingleLiveEvent<PersonalDetailsEvent>()
    /**
     * Holds the "state" query parameter of the last itsme authorization URL, or null when the URL
     * has none.
     */
    val _itsmeState = MutableLiveData<String>()
    val _error = SingleLiveEvent<Throwable>()

    // Which sections have been edited by the user?
    val _changedSections = SingleLiveEvent<Map<PersonalDetailsSection, Boolean>>()
    /**
     * Receives the progress flag of loadPersonalDetails.
     */
    val _digitalReceipt = MutableLiveData<Boolean>()
    val _fieldErrors = SingleLiveEvent<Map<PersonalDataField, Boolean>>()

    // Field data
    var fieldValues: Map<PersonalDataField, MutableLiveData<Any?>> = emptyMap()
    /**
     * updateChangedSections and validateField read current values from this map, not from
     * fieldValues.
     */
    var singleSelectionFields: Map<PersonalDataField, LiveData<Any?>> = emptyMap()
    var fieldValidationResults: Map<PersonalDataField, MutableLiveData<ValidationResult?>> = emptyMap()
    var clearedFields: Map<PersonalDataField, MutableLiveData<ValidationResult?>> = emptyMap()
    val _postcodeSuggestionsEvent = SingleLiveEvent<List<Pair<PersonalDataField, Any>>>()
    val _postcodeSelection = MutableLiveData<List<ProfileOptions.OptionsGroup>>()
    val _isPostcodeNewUpdate = MutableLiveData(false)
    @JvmField
    val _userId = MutableLiveData(userRepository.getUserId())
    val _userLogoutEvent = SingleLiveEvent<Unit>()

    // Validation state
    var FIELD_NOT_VALIDATED: Map<PersonalDataField, Any?> = emptyMap()
    /**
     * Only fields mapped to true are validated in saveSection or filled in onSuggestionSelected. A
     * missing key counts as not editable.
     */
    var editableFields: Map<PersonalDataField, Boolean> = emptyMap()
    var postcodeValidationRules: Map<PersonalDataField, FieldValidator<Any?>> = emptyMap()
    var validationResults: Map<PersonalDataField, FieldValidator<Any?>> = emptyMap()

    // Postcode search input, debounced below
    val postcodeInputEvent: MutableSharedFlow<String> = createEventFlow()

    val _isLoading = MutableLiveData(false)

    /**
     * Applied to a section's confirmation input unless the elevated privileges flag is set.
     */
    val sectionValidator = NotBlankValidator()
    var sectionInputs: Map<PersonalDetailsSection, MutableLiveData<String>> = emptyMap()
    var sectionValidationResults: Map<PersonalDetailsSection, MutableLiveData<ValidationResult>> = emptyMap()
    val _selectedSection = MutableLiveData<PersonalDetailsSection>()
    val _isPending = MutableLiveData(false)
    val _predictions = MutableLiveData<List<GoogleMapPrediction>>()
    var lastQuery: String = ""
    val isEnabled: Boolean = true
    val _showAddressForm = MutableLiveData(false)
    val _address = MutableLiveData("")
    val _city = MutableLiveData("")
    val _state = MutableLiveData("")
    val _isAddressSelected = MutableLiveData(false)
    val _isAnythingChanged = MutableLiveData(false)
    @JvmField
    var validTo: Long = -1L
    @JvmField
    val _itsmeAction = MutableLiveData("")

    val placesClient: PlacesClient

    /**
     * The Places client is created once per view model. The three collectors below run for the
     * life of viewModelScope.
     */
    init {
        Places.initializeWithNewPlacesApiEnabled(context, "DEFAULT_API_KEY")
        placesClient = Places.createClient(context)

        // Debounce postcode input
        viewModelScope.collectIn(
            { postcodeInputEvent.debounce(500L) },
            success = { query: String ->
                _postcodeSelection.value = listOf(ProfileOptions.OptionsGroup.Loading)
                fetchJob?.cancel()
                fetchJob = viewModelScope.launchCatching(
                    onError = { _postcodeSelection.postValue(emptyList()) }
                ) {
                    val groups = getPostcodeSuggestionsUseCase(query)
                    // Each returned suggestion becomes one SelectedOption, which
                    // onSuggestionSelected later receives back from the UI.
                    _postcodeSelection.postValue(groups.map { ProfileOptions.OptionsGroup.SelectedOption(it) })
                }
            }
        )

        // Observe validation state
        launchCollect(
            ValidatorStatusFlow(observeUserValidatorStatusUseCase.userRepository.observeUserStatus()),
            onEach = ValidatorStatusCollector(this)
        )

        // Observe user data
        launchCollect(userRepository.observeUserStatus(), onEach = PrefillCollector(this))
    }

    /**
     * Builds the LiveData for one field from the first element of its pair in initialValues. The
     * second element is not read here.
     */
    fun createFieldLiveData(
        field: PersonalDataField,
        initialValues: Map<PersonalDataField, Pair<Any?, Any?>>
    ): MutableLiveData<Any?> {
        // Position 11 is shown without AppUrls.phoneCodePrefix, and saveSection adds it back, so both
        // sides must use the same prefix. removePrefix leaves the text unchanged when the prefix
        // is absent, and a missing or non-String value becomes null.
        val value: Any? = when (field.ordinal) {
            // Shown without the dialing prefix
            11 -> (initialValues[field]?.first as? String)?.removePrefix(AppUrls.phoneCodePrefix)
            else -> initialValues[field]?.first
        }
        return MutableLiveData(value)
    }

    /**
     * Does nothing when no itsme action is set. The state value is passed as the phone argument.
     * refreshElevatedPrivileges only launches a coroutine, so the events below can fire before the
     * new flag and validTo arrive. An action other than the three handled here only triggers the
     * refresh.
     */
    suspend fun handleItsmeCallback(code: String, state: String) {
        val action = _itsmeAction.value ?: return
        val result = getItsmeCallbackUseCase.submitRequest(code, action, phone = state)
        refreshElevatedPrivileges()
        if (action == "emailUpdate") {
            val email = result.email
            if (email != null && !email.isBlank()) {
                _personalDetailsEvent.value = PersonalDetailsEvent.Email(email, validTo)
            } else {
                // When the result has no usable email, the user id is sent instead, or an empty
                // string when that is null too.
                _personalDetailsEvent.value = PersonalDetailsEvent.Email(_userId.value ?: "", validTo)
            }
        } else if (action == "bankAccountUpdate") {
            _personalDetailsEvent.value = PersonalDetailsEvent.BankAccount(validTo)
        } else if (action == "personalDataSync") {
            // A synced value of null or false falls through to the failure message.
            if (result.synced == true) {
                errorHandled = true
                loadPersonalDetails()
                postMessageRes(2132018267)
            } else {
                postMessageRes(2132018283)
            }
        }
    }

    fun loadData() {
        errorHandled = true
        // The load itself is delegated to AuthRedirectHandler, and failures go to postError.
        launch(onError = ::postError, action = AuthRedirectHandler(this))
    }

    /** Determine for each section whether it has unsaved changes that may be saved */
    fun updateChangedSections() {
        val flatValues = singleSelectionFields.mapValues { it.value.value }
        val addressChanged = flatValues.filterKeys {
            it == PersonalDataField.AddressLine || it == PersonalDataField.City
        }.any { (k, v) ->
            savedValues?.get(k) != v
        } && (sectionValidationResults[PersonalDetailsSection.Address]?.value == ValidationResult.Valid ||
            _isAnythingChanged.value == true)

        val identityChanged = flatValues.filterKeys {
            it == PersonalDataField.FirstName || it == PersonalDataField.LastName
        }.any { (k, v) ->
            savedValues?.get(k) != v
        } && (sectionValidationResults[PersonalDetailsSection.Identity]?.value == ValidationResult.Valid ||
            _isAnythingChanged.value == true)

        val phoneChanged = flatValues.filterKeys {
            it == PersonalDataField.Phone
        }.any { (k, v) ->
            savedValues?.get(k) != v
        } && (sectionValidationResults[PersonalDetailsSection.Phone]?.value == ValidationResult.Valid ||
            _isAnythingChanged.value == true)

        _changedSections.value = mapOf(
            PersonalDetailsSection.Address to addressChanged,
            PersonalDetailsSection.Identity to identityChanged,
            PersonalDetailsSection.Phone to phoneChanged
        )
    }

    /** Fetch the elevated privileges flag and refresh again once it expires */
    fun refreshElevatedPrivileges() {
        launch {
            // The result is cast straight to ElevatedPrivilegesDto. Its flag goes into
            // _isAnythingChanged, which lets validateSection and updateChangedSections skip the
            // confirmation input.
            val resp = isElevatedPrivilegesUseCase.authRepository.mapAuthResult() as ElevatedPrivilegesDto
            _isAnythingChanged.value = resp.isElevatedPrivileges
            validTo = resp.validTill?.toInstant()?.toEpochMilli() ?: -1L
            updateChangedSections()
            // While the flag stays true, this waits until validTo and fetches again, repeating for
            // as long as the server keeps returning true. With no date, or one already past, no
            // further fetch is scheduled.
            if (resp.isElevatedPrivileges && validTo > System.currentTimeMillis()) {
                // For example, with validTo 60 000 ms from now, the coroutine sleeps 60 seconds
                // and then calls itself again.
                val waitMs = validTo - System.currentTimeMillis()
                delay(waitMs)
                refreshElevatedPrivileges()
            }
        }
    }

    /** Validate the fields of a section and save it when everything is valid */
    fun saveSection(section: PersonalDetailsSection) {
        // Each field is checked only if it is editable. The first check in a section assigns
        // isValid and later ones AND into it, so non-editable fields never block a save. A null
        // result means the field had no validator, and it counts as invalid because it is not
        // Valid. Every result is written to fieldValidationResults so the UI can show errors.
        var isValid = true
        when (section) {
            PersonalDetailsSection.Identity -> {
                if (editableFields[PersonalDataField.FirstName] == true) {
                    val result = validateField(PersonalDataField.FirstName)
                    fieldValidationResults[PersonalDataField.FirstName]?.value = result
                    isValid = result is ValidationResult.Valid
                }
                if (editableFields[PersonalDataField.LastName] == true) {
                    val result = validateField(PersonalDataField.LastName)
                    fieldValidationResults[PersonalDataField.LastName]?.value = result
                    isValid = isValid && result is ValidationResult.Valid
                }
            }
            PersonalDetailsSection.Address -> {
                if (editableFields[PersonalDataField.ZipCode] == true) {
                    val result = validateField(PersonalDataField.ZipCode)
                    fieldValidationResults[PersonalDataField.ZipCode]?.value = result
                    isValid = result is ValidationResult.Valid
                }
                if (editableFields[PersonalDataField.AddressLine] == true) {
                    val result = validateField(PersonalDataField.AddressLine)
                    fieldValidationResults[PersonalDataField.AddressLine]?.value = result
                    isValid = isValid && result is ValidationResult.Valid
                }
                if (editableFields[PersonalDataField.City] == true) {
                    val result = validateField(PersonalDataField.City)
                    fieldValidationResults[PersonalDataField.City]?.value = result
                    isValid = isValid && result is ValidationResult.Valid
                }
            }
            PersonalDetailsSection.Phone -> {
                if (editableFields[PersonalDataField.Phone] == true) {
                    val result = validateField(PersonalDataField.Phone)
                    fieldValidationResults[PersonalDataField.Phone]?.value = result
                    isValid = result is ValidationResult.Valid
                }
            }
        }
        // validateSection also publishes its result to sectionValidationResults. Both the field
        // checks and the section check must pass before anything is sent.
        val result = validateSection(section) // is section valid?
        if (isValid && result is ValidationResult.Valid) {
            // Progress drives the global spinner, failures open an error dialog, and success posts
            // a message chosen per section.
            launch(
                onProgressChanged = ::setGlobalProgressVisibility,
                onError = ::showErrorDialog,
                onSuccess = {
                    when (section) {
                        PersonalDetailsSection.Identity -> postMessageRes(2132018265)
                        PersonalDetailsSection.Address -> postMessageRes(2132018264)
                        PersonalDetailsSection.Phone -> postMessageRes(2132018266)
                        else -> postMessageRes(2132018267)
                    }
                }
            ) {
                when (section) {
                    PersonalDetailsSection.Identity -> {
                        val firstName = getFieldValue<String>(PersonalDataField.FirstName)
                        val lastName = getFieldValue<String>(PersonalDataField.LastName)
                        val confirmation = getSectionValue<String>(section)
                        updatePersonalInfoUseCase.login(firstName, lastName, password = confirmation)
                    }
                    PersonalDetailsSection.Address -> {
                        val city = getFieldValue<String>(PersonalDataField.City)
                        val addressLine = getFieldValue<String>(PersonalDataField.AddressLine)
                        // Keeps only digits, so a value in the suggestion format "1000 - Town" is
                        // sent as "1000".
                        val zipCode = getFieldValue<String>(PersonalDataField.ZipCode).filter { it.isDigit() }
                        val confirmation = getSectionValue<String>(section)
                        // Only addressLine, city, confirmation and zipCode are passed; every other
                        // position is null.
                        updateAddressUseCase.userRepository.createTransaction(null, null, null, null, addressLine, city, null, null, confirmation, null, null, zipCode)
                    }
                    PersonalDetailsSection.Phone -> {
                        val phoneNumber = getFieldValue<String>(PersonalDataField.Phone)
                        // Adds back the prefix that createFieldLiveData removed, so the stored
                        // number keeps its dialing code.
                        val phone = "${AppUrls.phoneCodePrefix}$phoneNumber"
                        val confirmation = getSectionValue<String>(section)
                        updatePhoneUseCase.repository.createTransaction(null, null, null, null, null, null, null, phone, confirmation, null, null, null)
                    }
                }
                // The snapshot makes later edits compare against what was just saved.
                // updateChangedSections is not called here, so _changedSections keeps its old
                // value until the next edit.
                _selectedSection.postValue(section)
                savedValues = fieldValues.mapValues { it.value.value }
            }
        }
    }

    /** Request the itsme authorization URL and open it */
    fun startItsme() {
        launch {
            // A null URL becomes empty and leads to ItsmeError. Otherwise every query parameter is
            // collected, only "state" is kept, and the URL is handed to the UI to open.
            val url = itsmeAuthorizationUrlUseCase.fetchToken(null, _itsmeAction.value).orEmpty()
            if (url.length > 0) {
                val uri = Uri.parse(url)
                val codeMap = uri.queryParameterNames.associateWith { key ->
                    uri.getQueryParameter(key)!!
                }
                _itsmeState.value = codeMap["state"]
                _personalDetailsEvent.postValue(PersonalDetailsEvent.Itsme(url))
            } else {
                _personalDetailsEvent.value = PersonalDetailsEvent.ItsmeError
            }
        }
    }

    /** Select the validator for a PersonalDataField by its position in the enum */
    fun createValidator(field: PersonalDataField): FieldValidator<Any?> = when (field.ordinal) {
        0 -> LengthRangeValidator(24)
        1 -> AcceptAllValidator()
        2 -> LengthRangeValidator(24)
        3 -> MinAgeYearsValidator(18)
        4 -> FourDigitValidator()
        5 -> RegexMatchValidator("^\\d{11}$")
        6 -> NotBlankValidator()
        7 -> AcceptAllValidator()
        8 -> NotBlankValidator()
        9 -> CountryFieldFormatter("^[a-zA-Z][0-9][a-zA-Z][- ]?[0-9][a-zA-Z][0-9]$")
        10 -> AcceptAllValidator()
        11 -> NotBlankValidator()
        14 -> NonNullValidator()
        else -> AcceptAllValidator()
    } as FieldValidator<Any?>

    fun loadPersonalDetails() {
        // Progress is routed into _digitalReceipt, errors to InitErrorHandler, and the work to
        // PersonalDetailsLoader.
        launch(
            onProgressChanged = _digitalReceipt::setValue,
            onError = InitErrorHandler(this),
            action = PersonalDetailsLoader(this)
        )
    }

    /** Called from UI whenever a field value is edited */
    fun onFieldChanged(field: PersonalDataField, value: Any, validate: Boolean) {
        // An unknown field is ignored, but updateChangedSections still runs. For the zip code,
        // when the call does not ask for validation and the text has at least two characters, the
        // digits are searched first, and the letters if fewer than two digits remain. For example,
        // "10" searches "10", "Br" searches "Br", and "1a" searches nothing because both filters
        // leave one character.
        val li = fieldValues[field]
        li?.let {
            it.value = value
            // digit/characters filter
            var filtered = value.toString().filter { it.isDigit() }
            if (field == PersonalDataField.ZipCode && !validate && value.toString().length >= 2) {
                if (filtered.length < 2) filtered = value.toString().filter { it.isLetter() }
                if (filtered.length >= 2) postcodeInputEvent.tryEmit(filtered)
            }
            if (validate) {
                fieldValidationResults[field]?.value = validateField(field)
            }
        }
        updateChangedSections()
    }

    /** (Re)validate a section's raw input */
    fun onSectionValueChanged(section: PersonalDetailsSection, value: String) {
        (sectionInputs[section])?.let {
            it.value = value
            validateSection(section)
        }
        updateChangedSections()
    }

    /** User clicked a postcode suggestion: populate zip code and city */
    fun onSuggestionSelected(address: ProfileOptions.OptionsGroup.SelectedOption) {
        // City gets the locality, and the zip code gets "zipcode - locality", but only for
        // editable fields. Each update is sent to the UI as a one-element list and then passed
        // through onFieldChanged with validate true, which validates the field and starts no new
        // postcode search. After that, the zip code result is forced to Valid, replacing whatever
        // its validator returned.
        launch {
            val suggestion = address.suggestion
            val updates = mutableListOf<Pair<PersonalDataField, String>>()
            if (editableFields[PersonalDataField.City] == true) {
                updates.add(PersonalDataField.City to suggestion.locality)
            }
            if (editableFields[PersonalDataField.ZipCode] == true) {
                val combined = "${suggestion.zipcode} - ${suggestion.locality}"
                updates.add(PersonalDataField.ZipCode to combined)
            }
            updates.forEach { (pf, v) ->
                _postcodeSuggestionsEvent.value = listOf(pf to v)
                onFieldChanged(pf, v, true)
            }
            (fieldValidationResults[PersonalDataField.ZipCode])?.value = ValidationResult.Valid
            _userLogoutEvent.value = Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getFieldValue(field: PersonalDataField): T = fieldValues[field]!!.value as T

    @Suppress("UNCHECKED_CAST")
    fun <T> getSectionValue(section: PersonalDetailsSection): T = sectionInputs[section]!!.value as T

    /** Run the validator for a single field and return its result */
    fun validateField(field: PersonalDataField): ValidationResult? {
        // For example, if the reference entry is "1000" and the field now holds "2000", the
        // postcodeValidationRules validator runs. A field with no validator in the chosen map
        // returns null.
        val not = FIELD_NOT_VALIDATED[field]
        val curr = fieldValues[field]?.value
        return if (not != curr) postcodeValidationRules[field]?.validate(singleSelectionFields[field]?.value)
        else validationResults[field]?.validate(singleSelectionFields[field]?.value)
    }

    /** Validate entire section */
    fun validateSection(section: PersonalDetailsSection): ValidationResult {
        // With the privileges flag set, every section is Valid whatever its input. Otherwise the
        // confirmation text must not be blank. The result is also stored for
        // updateChangedSections.
        val r = if (_isAnythingChanged.value == true) ValidationResult.Valid
        else sectionValidator.validate(sectionInputs[section]?.value.toString())
        sectionValidationResults[section]?.value = r
        return r
    }

    // EVENTS TO THE UI
    sealed class PersonalDetailsEvent {
        data object Back : PersonalDetailsEvent()
        data class BankAccount(val validTo: Long) : PersonalDetailsEvent()
        data object Close : PersonalDetailsEvent()
        data class Email(val email: String, val validTo: Long) : PersonalDetailsEvent()
        data class Itsme(val url: String) : PersonalDetailsEvent()
        data object ItsmeError : PersonalDetailsEvent()
    }
}
