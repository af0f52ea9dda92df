/*
 * Holds the state of a personal-data form with address lookup: one value LiveData and one error
 * LiveData per field, plus visibility flags, two validator maps and the initial values.
 * initializeFields must run first, because every other method reads the maps it builds. value()
 * stores input; typed address-line text goes into an event flow that observeFields debounces into
 * suggestion lookups. applyAddressLookup turns a chosen suggestion into field updates or a new
 * list. valueForField reports only visible fields that differ from their initial values.
 */
package app.addressform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.Gender
import app.account3.AppUrls
import app.account3.RegistrationConfig
import app.address.usecase.AddressSource as GetAddressDetailsOrSearchUseCase
import app.address.usecase.ProvinceMapLoader as GetAddressSuggestionUseCase
import app.flow.createSharedFlow as createEventFlow
import app.model.BankItem
import app.suggestion.AddressSuggestion
import app.usecase.ProvinceUseCase as GetProvincesUseCase
import auth.PersonalDataField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import app.ixnelia.launchCollecting
import coroutineutils.launchCatching
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime
import app.livedata.SingleLiveEvent
import streams.FlowUtils
import app.validation.AddressFieldState
import app.validation.ValidationResult
import validators.AcceptAllValidator
import validators.FourDigitSuffixValidator
import validators.FourDigitValidator
import validators.LengthRangeValidator
import validators.MinAgeYearsValidator
import validators.NonNullUserValidator
import validators.NonNullValidator
import validators.NotBlankValidator
import validators.PhoneNumberValidator
import validators.RegexMatchValidator
import validators.RegexMatchValidator as CountryFieldFormatter

/**
 * Debounce window in milliseconds, shared by observeFields and debouncedAddressInput.
 */
private const val DELAY_TIME = 500L

class AddressFormViewModel(
    private val getProvincesUseCase: GetProvincesUseCase,
    val addressSuggestionsUseCase: GetAddressSuggestionUseCase,
    private val getAddressDetailsOrSearchUseCase: GetAddressDetailsOrSearchUseCase,
    val personalDetailsConfig: RegistrationConfig
) {
    /**
     * Lookup started for the latest query; observeFields cancels it before starting the next one
     * so an older query cannot post results after a newer one.
     */
    var searchJob: Job? = null
    /**
     * Carries raw address-line text from value() to observeFields, but only when value() is called
     * with addValue false.
     */
    private val eventFlow = createEventFlow<String>()
    val searchQueries: Flow<String> = eventFlow

    private val mutableVisibility = SingleLiveEvent<Map<PersonalDataField, Boolean>>()
    val visibility: LiveData<Map<PersonalDataField, Boolean>> = mutableVisibility

    /**
     * Holds only the fields passed to the latest initializeFields call; value() returns without
     * doing anything for a field that is not here.
     */
    var fieldValues: Map<PersonalDataField, MutableLiveData<Any?>> = emptyMap()
    /**
     * Assigned the same map instance as fieldValues, so validation sees the current input.
     */
    private var lastFieldValues: Map<PersonalDataField, LiveData<Any?>> = emptyMap()
    var fieldErrors: Map<PersonalDataField, MutableLiveData<ValidationResult?>> = emptyMap()
    private var fieldErrorsSnapshot = fieldErrors

    val suggestionsLiveData = MutableLiveData<List<PersonalDataAdapter.AddressListItem>>()
    val suggestions: MutableLiveData<List<PersonalDataAdapter.AddressListItem>> = suggestionsLiveData
    val dateRangeLiveData = SingleLiveEvent<Pair<ZonedDateTime, ZonedDateTime>>()
    val dateRange: LiveData<Pair<ZonedDateTime, ZonedDateTime>> = dateRangeLiveData
    val provinceSelectionLiveData = SingleLiveEvent<Pair<List<BankItem>, BankItem?>>()
    val provinceSelection: LiveData<Pair<List<BankItem>, BankItem?>> = provinceSelectionLiveData
    val countrySelectionLiveData = SingleLiveEvent<Pair<List<Gender>, Gender?>>()
    val countrySelection: LiveData<Pair<List<Gender>, Gender?>> = countrySelectionLiveData
    val fieldUpdatesLiveData = SingleLiveEvent<List<Pair<PersonalDataField, Any?>>>()
    val fieldUpdates: LiveData<List<Pair<PersonalDataField, Any?>>> = fieldUpdatesLiveData
    val submitEventLiveData = SingleLiveEvent<Unit>()
    val submitEvent: LiveData<Unit> = submitEventLiveData

    /**
     * Initial values with the phone prefix stripped, so they compare directly with fieldValues to
     * decide whether a field has changed.
     */
    private var savedValues: Map<PersonalDataField, Any?> = emptyMap()
    private var fieldVisibility: Map<PersonalDataField, Boolean> = emptyMap()
    /**
     * fieldFormatters checks a field whose value differs from its initial value, and
     * fieldValidators checks one that is unchanged.
     */
    private var fieldFormatters: Map<PersonalDataField, AddressFieldState<Any?>> = emptyMap()
    private var fieldValidators: Map<PersonalDataField, AddressFieldState<Any?>> = emptyMap()

    var provinces: List<BankItem> = emptyList()

    @Suppress("UNCHECKED_CAST")
    fun <T> valueForField(field: PersonalDataField): T? {
        // Hidden or unchanged fields give null. For example, a visible Phone changed from "123" to
        // "456" returns phoneCodePrefix + "456", which restores the prefix that initializeFields
        // stripped.
        if (fieldVisibility[field] == true && savedValues[field] != fieldValues[field]?.value) {
            return fieldValues[field]?.value.let {
                if (field == PersonalDataField.Phone) {
                    AppUrls.phoneCodePrefix + it as String
                } else {
                    it
                }
            } as T?
        } else {
            return null
        }
    }

    /**
     * Example: an IdNumber still equal to its saved value is checked by fieldValidators, which can
     * accept anything when addressUsed was true; once edited, it must match nationalIdPattern.
     */
    private fun validationForField(field: PersonalDataField): ValidationResult? {
        return if (savedValues[field] != fieldValues[field]?.value) {
            fieldFormatters[field]?.validate(lastFieldValues[field]?.value)
        } else {
            fieldValidators[field]?.validate(lastFieldValues[field]?.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> fieldValue(field: PersonalDataField): T {
        return fieldValues[field]?.value as T
    }

    /**
     * With addValue true the field is validated at once and no search starts. With addValue false
     * an AddressLine value is emitted as a search query, so it must be a String.
     */
    fun value(field: PersonalDataField, value: Any?, addValue: Boolean) {
        val liveData = fieldValues[field] ?: return
        liveData.value = value
        if (field == PersonalDataField.AddressLine && !addValue) {
            eventFlow.tryEmit(value as String)
        }
        if (addValue) {
            fieldErrors[field]?.value = validationForField(field)
        }
    }

    /**
     * Every visible field is checked so that all errors show together, not just the first. A null
     * result counts as invalid, and hidden fields keep whatever error they had before.
     */
    fun validateAllFields(): Boolean {
        var valid = true
        fieldErrors.forEach {
            if (fieldVisibility[it.key] == true) {
                val error = validationForField(it.key)
                it.value.value = error
                if (!(valid && error is ValidationResult.Valid)) {
                    valid = false
                }
            }
        }
        return valid
    }

    @Suppress("UNCHECKED_CAST")
    private fun formatterFor(field: PersonalDataField): AddressFieldState<Any?> {
        val config = personalDetailsConfig
        return when (field) {
            PersonalDataField.State,
            PersonalDataField.Country -> AcceptAllValidator()
            PersonalDataField.FirstName,
            PersonalDataField.LastName -> LengthRangeValidator(maxLength = 24)
            PersonalDataField.DateOfBirth -> MinAgeYearsValidator(config.minimumAge)
            PersonalDataField.MobilePhone -> FourDigitValidator()
            PersonalDataField.IdNumber -> RegexMatchValidator(config.nationalIdPattern)
            PersonalDataField.AddressLine,
            PersonalDataField.City -> NotBlankValidator()
            PersonalDataField.ZipCode -> CountryFieldFormatter(config.postalCodePattern)
            PersonalDataField.Province -> NonNullValidator()
            PersonalDataField.Phone -> PhoneNumberValidator(
                config.idNumberLength,
                config.phonePattern,
                true
            )
            PersonalDataField.Gender -> NonNullUserValidator()
            else -> AcceptAllValidator()
        } as AddressFieldState<Any?>
    }

    /**
     * Fields that already have LiveData or validators keep them, so on a repeated call their
     * current values survive and initialValues is not applied to them. Fields not in the list are
     * dropped from every map.
     */
    suspend fun initializeFields(
        fields: List<PersonalDataField>,
        initialValues: Map<PersonalDataField, Pair<Any?, Boolean>>,
        isSouthAfrica: Boolean,
        notifyValidation: Boolean,
        addressUsed: Boolean
    ) {
        provinces = getProvincesUseCase.provinceRepository.setFlag(false)
        fieldValues = fields.associate {
            // A new LiveData is created only for a field not seen before, which keeps observers
            // attached to existing ones.
            it to (fieldValues[it] ?: MutableLiveData<Any?>(
                when (it) {
                    // A missing or non-String State starts as an empty string.
                    PersonalDataField.State -> {
                        (initialValues[it]?.first as? String) ?: ""
                    }
                    // Country always comes from the config and ignores initialValues.
                    PersonalDataField.Country -> {
                        personalDetailsConfig.residenceCountry
                    }
                    // The stored phone has the prefix removed; savedValues keeps it the same way.
                    PersonalDataField.Phone -> {
                        (initialValues[it]?.first as? String)?.removePrefix(AppUrls.phoneCodePrefix)
                    }
                    else -> {
                        initialValues[it]?.first
                    }
                }
            ))
        }.also {
            // Built from initialValues rather than from fieldValues, so a reused LiveData that
            // holds an edited value still counts as changed.
            savedValues = fields.associate { field ->
                field to if (field == PersonalDataField.Phone) {
                    (initialValues[field]?.first as? String)?.removePrefix(AppUrls.phoneCodePrefix)
                } else {
                    initialValues[field]?.first
                }
            }
            lastFieldValues = it
        }

        fieldErrors = fields.associate {
            it to (fieldErrors[it] ?: MutableLiveData<ValidationResult?>())
        }.also {
            fieldErrorsSnapshot = it
        }
        fieldVisibility = fields.associate {
            // Country is always hidden. Otherwise the pair's Boolean decides, and a field with no
            // entry falls back to isSouthAfrica: Phone with no entry and isSouthAfrica true is
            // visible.
            it to (if (it == PersonalDataField.Country) false else initialValues[it]?.second ?: isSouthAfrica)
        }

        fieldFormatters = fields.associate {
            it to (fieldFormatters[it] ?: formatterFor(it))
        }

        fieldValidators = fields.associate {
            it to (fieldValidators[it] ?: when (it) {
                // Only IdNumber gets a different check when unchanged: accept-all when
                // addressUsed, otherwise FourDigitSuffixValidator.
                PersonalDataField.IdNumber -> {
                    if (addressUsed) {
                        AcceptAllValidator()
                    } else {
                        val idNumber = savedValues[it] as String? ?: ""
                        FourDigitSuffixValidator()
                    }
                }
                else -> formatterFor(it)
            } as AddressFieldState<Any?>)
        }
        // Lets the form show errors for prefilled values straight away.
        if (notifyValidation) {
            validateAllFields()
        }
        // postValue hands the value to the main thread, so this suspend function may run on any
        // dispatcher.
        mutableVisibility.postValue(fieldVisibility)
    }

    suspend fun applyAddressLookup(addressSuggestion: AddressSuggestion) {
        // A null result leaves the form untouched.
        val result = getAddressDetailsOrSearchUseCase.addressRepository.fetchCatalogPage(addressSuggestion) ?: return
        // A single resolved address puts its street in the visible address line, clears the other
        // visible address fields to empty and then requests submit.
        if (result.suggestion != null) {
            val fieldsToSet = listOfNotNull(
                if (fieldVisibility[PersonalDataField.AddressLine] == true) {
                    (PersonalDataField.AddressLine to result.suggestion.street)
                } else {
                    null
                },
                if (fieldVisibility[PersonalDataField.City] == true) {
                    (PersonalDataField.City to "")
                } else {
                    null
                },
                if (fieldVisibility[PersonalDataField.Province] == true) {
                    PersonalDataField.Province to ""
                } else {
                    null
                },
                if (fieldVisibility[PersonalDataField.ZipCode] == true) {
                    PersonalDataField.ZipCode to ""
                } else {
                    null
                })
            // The UI is told first, then each pair is stored and validated through value() with
            // addValue true, so the new street does not start another search.
            fieldUpdatesLiveData.value = fieldsToSet
            fieldsToSet.forEach {
                value(it.first, it.second, true)
            }
            // Submit is requested after validation has written the error LiveData.
            submitEventLiveData.value = Unit
        } else {
            // With no single address, a returned list replaces the suggestions; if both are null,
            // nothing changes.
            val list = result.suggestions
            if (list != null) {
                if (fieldVisibility[PersonalDataField.AddressLine] == true) {
                    fieldUpdatesLiveData.value = listOf(PersonalDataField.AddressLine to null)
                    // Set directly rather than through value(), so clearing the line neither emits
                    // a search nor validates it.
                    fieldValues[PersonalDataField.AddressLine]?.value = null
                }
                val items = list.map {
                    PersonalDataAdapter.AddressListItem.AddressSuggestionItem(it)
                }
                suggestionsLiveData.value = items
            }
        }
    }

    // Debounced stream of the address-line input
    fun debouncedAddressInput(): suspend () -> Any? = {
        FlowUtils.delayEmit(eventFlow, DELAY_TIME)
    }

    /**
     * Looks up address suggestions for the address line's debounced input for as long as [scope]
     * lives; a new query cancels the lookup still running, and a failed lookup clears the list.
     */
    fun observeFields(scope: CoroutineScope) {
        // A query typed within DELAY_TIME of the next one is dropped, and a Loading item is shown
        // before each lookup runs.
        scope.launchCollecting({ searchQueries.debounce(DELAY_TIME) }) { query ->
            suggestionsLiveData.value = listOf(PersonalDataAdapter.AddressListItem.Loading)
            searchJob?.cancel()
            // The lookup's Job is kept so the next query can cancel it; on failure the list is
            // emptied instead of staying on Loading.
            searchJob = scope.launchCatching(onError = { suggestionsLiveData.postValue(emptyList()) }) {
                val list = addressSuggestionsUseCase.invoke(query)
                suggestionsLiveData.postValue(list.map { PersonalDataAdapter.AddressListItem.AddressSuggestionItem(it) })
            }
        }
    }
}
