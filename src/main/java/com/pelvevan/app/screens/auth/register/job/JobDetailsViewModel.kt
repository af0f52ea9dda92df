/*
 * Runs a form for job and employer details, keeping every field, error text and validity flag in
 * LiveData for the screen to observe. On creation one coroutine loads countries, jobs and a
 * province list, fills the fields from the strategy's fetchInfo result, then runs both validation
 * passes. A second coroutine watches addressText and publishes address suggestions after a
 * debounce. validateForm sets the form-level flag and updateEmployerFields builds per-field
 * results. Both end in updateSubmitEnabled, which combines them into isSubmitEnabled.
 */
package com.pelvevan.app.screens.auth.register.job

import androidx.lifecycle.MutableLiveData
import app.account3.RegistrationConfig
import app.addressform.PersonalDataAdapter
import app.address.usecase.AddressSource
import app.address.usecase.ProvinceMapLoader
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import app.auth3.DisclosureLoader as GetJobWithCountriesUseCase
import app.model.AnalyticsEvent
import app.model.BankItem
import app.registration.job.JobDescriptionField
import app.registration.job.JobDescriptionStrategy
import app.registration.job.JobInfoField
import app.usecase.ProvinceUseCase
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import auth.NamedValue
import com.pelvevan.domain.models.JobDescriptionStrategyType
import validators.AcceptAllValidator
import validators.RegexMatchValidator as CountryFieldFormatter
import validators.LengthRangeValidator
import validators.NotBlankValidator
import validators.PhoneNumberValidator
import validators.matchesPattern

/**
 * The strategy supplies prefilled data and the initial cancelable state, and personalDetailsConfig
 * supplies the patterns and length used by the validators below.
 */
class JobDetailsViewModel(
    internal val strategy: JobDescriptionStrategy,
    private val getJobWithCountriesUseCase: GetJobWithCountriesUseCase,
    private val getProvincesUseCase: ProvinceUseCase,
    private val getAddressSuggestionsUseCase: ProvinceMapLoader,
    internal val getAddressDetailsOrSearchUseCase: AddressSource,
    private val personalDetailsConfig: RegistrationConfig,
    private val analyticsManager: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Used only for employerNameInput, and only when that input is non-empty.
     */
    private val employerNameValidator = LengthRangeValidator(null)
    private val employerCountryValidator = CountryFieldFormatter(
        personalDetailsConfig.postalCodePattern
    )

    /**
     * The phone pattern and maximum length come from the config, the length taken from
     * idNumberLength. The validator is only called when employerPhone is non-empty.
     */
    private val employerPhoneValidator = PhoneNumberValidator(
        phoneRegex = personalDetailsConfig.phonePattern,
        maxLength = personalDetailsConfig.idNumberLength,
        allowEmpty = true
    )

    private val provinceValidator = AcceptAllValidator()
    /**
     * Only whether jobTitle is null matters to validateForm; its text is never validated.
     */
    val jobTitle = MutableLiveData<String>()
    val jobTitleError = MutableLiveData<String>()
    val employerName = MutableLiveData<String>()
    val employerNameError = MutableLiveData<String>()
    /**
     * employerCountry and employerProvince hold display names, resolved from ids in init.
     */
    val employerCountry = MutableLiveData<String>()
    val employerProvince = MutableLiveData<String>()
    /**
     * Holds either a single Loading item while a lookup runs, the mapped suggestions, or an empty
     * list for a blank query.
     */
    val addressSuggestions = MutableLiveData<List<PersonalDataAdapter.AddressListItem>>()
    val employerCity = MutableLiveData<String>()
    val employerPostalCode = MutableLiveData<String>()
    val employerPhone = MutableLiveData<String>()
    val employerPhoneExtension = MutableLiveData<String>()

    /**
     * Set to true when a job description is prefilled. validateForm then demands a non-empty
     * jobTitleError.
     */
    val isNextEnabledFlag = MutableLiveData<Boolean>(false)
    /**
     * When true, validateForm requires employerName to be non-empty.
     */
    val isEmployerNameValid = MutableLiveData<Boolean>(false)
    /**
     * Written only by updateSubmitEnabled.
     */
    val isSubmitEnabled = MutableLiveData<Boolean>(false)
    val employerNameInput = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Read once from strategy.isEditable at construction.
     */
    val isStrategyCancelable = MutableLiveData<Boolean>(strategy.isEditable)
    /**
     * A null entry means the field was empty and left unchecked. Only ValidationError entries
     * block submit.
     */
    val fieldErrors =
        MutableLiveData<Map<JobInfoField, ValidationResult?>>()

    /**
     * Shared by the address and city checks.
     */
    private val addressValidator = NotBlankValidator()

    /**
     * A StateFlow so the suggestion coroutine can collect it. It starts as an empty string, which
     * the suggestion step treats as blank.
     */
    val addressText = MutableStateFlow<String?>("")

    internal var jobsByCountry: Map<String, Map<String, List<String>>>? = null
    /**
     * countries turns a countryId into a name, and jobs turns a provinceId into a name.
     */
    internal var countries: List<NamedValue> = listOf()
    internal var jobs: List<BankItem> = listOf()

    /**
     * While true, address changes are not passed on to the suggestion lookup.
     */
    internal var hasLoadedJob = false
    /**
     * Written only by validateForm and read by updateSubmitEnabled.
     */
    private var isFormValid = false

    val screenEvents = SingleLiveEvent<JobDescriptionField>()
    val uiEffects = SingleLiveEvent<UiEffect>()
    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    init {
        // Loading shows the global progress indicator, and a failure opens the error dialog.
        launchWithCallbacks(
            onProgressChanged = this::setGlobalProgressVisibility,
            onError = this::showErrorDialog,
            action =
            {

                val employmentDetailsUseCase = getJobWithCountriesUseCase.load()

                jobsByCountry = employmentDetailsUseCase.job
                @Suppress("UNCHECKED_CAST")
                countries = employmentDetailsUseCase.countries as List<NamedValue>


                jobs = getProvincesUseCase.run {
                    // The value of setFlag(false) on provinceRepository becomes jobs, the list
                    // searched below by province id.
                    provinceRepository.setFlag(false)
                }

                strategy.fetchInfo()?.let { jobInfo ->

                    val jobInfoModel = jobInfo.first
                    // If fetchInfo() returns null, nothing is prefilled and neither validation
                    // pass runs here. Each half of the pair is applied only when it is non-null.
                    if (jobInfoModel != null) {
                        jobInfoModel.jobCategory?.let { jobTitle.setValue(it) }

                        // The description is stored in jobTitleError and switches on
                        // isNextEnabledFlag, which changes the rule validateForm applies.
                        jobInfoModel.jobDescription?.let { description ->
                            jobTitleError.setValue(description)
                            isNextEnabledFlag.setValue(true)
                        }

                        // Pairs employerName with isEmployerNameValid, so validateForm later
                        // requires the name to stay non-empty.
                        jobInfoModel.jobDetailedDescription?.let { detailedDescription ->
                            employerName.setValue(detailedDescription)
                            isEmployerNameValid.setValue(true)
                        }

                        jobInfoModel.citizenship?.let { citizenship ->
                            employerNameError.setValue(citizenship)
                        }
                    }
                    val employerInfoModel = jobInfo.second
                    if (employerInfoModel != null) {
                        // Employer details
                        employerInfoModel.name?.let { employerNameInput.setValue(it) }
                        employerInfoModel.streetAddress?.let {
                            // Setting the StateFlow emits the street address, so a prefilled value
                            // can start a suggestion lookup after the debounce unless hasLoadedJob
                            // is set.
                            addressText.value = it
                        }
                        employerInfoModel.city?.let { employerCity.setValue(it) }

                        employerInfoModel.provinceId?.let { provinceId ->
                            val provinceName = jobs.firstOrNull { it.id == provinceId.toLong() }?.name ?: ""
                            employerProvince.setValue(provinceName)
                        }
                        employerInfoModel.postalCode?.let { employerPostalCode.setValue(it) }
                        employerInfoModel.businessPhoneNumber?.let { employerPhone.setValue(it) }
                        employerInfoModel.businessPhoneExtension?.let { employerPhoneExtension.setValue(it) }

                        employerInfoModel.countryId?.let { countryId ->
                            val countryName = countries.firstOrNull { it.id == countryId.toInt() }?.name ?: ""
                            employerCountry.setValue(countryName)
                        }
                    }
                    // validateForm runs first so isFormValid is current when updateEmployerFields
                    // recomputes fieldErrors and calls updateSubmitEnabled again.
                    validateForm()
                    updateEmployerFields()
                }
            })

        // Has no progress or error callbacks, so lookups never show the global spinner.
        launchWithCallbacks(
            action =
            {
                fetchEmployerAddresses
                    .debounce(500)
                    .distinctUntilChanged()
                    .collectLatest { query ->
                        if (query.isNotBlank()) {
                            // The placeholder is published before the suspending call, so the list
                            // shows loading at once.
                            addressSuggestions.setValue(listOf(PersonalDataAdapter.AddressListItem.Loading))
                            val suggestions = getAddressSuggestionsUseCase
                                .invoke(query)
                                .map { suggestion ->
                                    PersonalDataAdapter.AddressListItem.AddressSuggestionItem(
                                        suggestion
                                    )
                                }
                            addressSuggestions.setValue(suggestions)
                        } else {
                            // A blank query clears the list without calling the use case.
                            addressSuggestions.setValue(emptyList())
                        }
                    }
            }
        )

    }
    private fun updateSubmitEnabled() {
        // Null fieldErrors count as no errors. For example, isFormValid true with a
        // ValidationError on EmployerPhone gives false, while null or Valid entries do not block
        // submit.
        val hasErrors = fieldErrors.value?.values?.any {
            it is ValidationResult.ValidationError
        } ?: false
        isSubmitEnabled.setValue(isFormValid && !hasErrors)
    }
    fun onAddressSelected(address: AnalyticsEvent.AddressSelection, eventRequested: Boolean) {
        // When eventRequested is false, nothing is tracked and no field is revalidated.
        if (eventRequested) {
            trackAddressSelected(address = address)
            updateEmployerFields()
        }
    }

    internal fun trackAddressSelected(address: AnalyticsEvent.AddressSelection) {
        analyticsManager.trackEvent(AnalyticsEvent.AddressSelected(address))
    }
    /**
     * Every field maps to null when empty, so blank optional fields never count as errors and only
     * filled ones are checked.
     */
    fun updateEmployerFields() {
        val errors = mutableMapOf<JobInfoField, ValidationResult?>()

        errors[JobInfoField.EmployerName] = when {
            employerNameInput.value.isNullOrEmpty() -> null
            else -> employerNameValidator.validate(employerNameInput.value.orEmpty())
        }

        errors[JobInfoField.EmployerAddress] = when {
            addressText.value.isNullOrEmpty() -> null
            else -> addressValidator.validate(addressText.value.orEmpty())
        }

        errors[JobInfoField.EmployerCity] = when {
            employerCity.value.isNullOrEmpty() -> null
            else -> addressValidator.validate(employerCity.value.orEmpty())
        }

        // Province, country and phone extension accept any non-empty value as Valid.
        errors[JobInfoField.EmployerProvince] = when {
            employerProvince.value.isNullOrEmpty() -> null
            else -> ValidationResult.Valid
        }

        // The postal code is matched directly against postalCodePattern, and a mismatch is
        // reported as UnknownError.
        errors[JobInfoField.EmployerPostalCode] = when {
            employerPostalCode.value.isNullOrEmpty() -> null
            else -> if (matchesPattern(
                    employerPostalCode.value ?: "",
                    personalDetailsConfig.postalCodePattern
                )
            ) ValidationResult.Valid
            else ValidationResult.ValidationError(
                ValidationFailReason.UnknownError
            )
        }

        errors[JobInfoField.EmployerCountry] = when {
            employerCountry.value.isNullOrEmpty() -> null
            else -> ValidationResult.Valid
        }

        errors[JobInfoField.EmployerPhone] = when {
            employerPhone.value.isNullOrEmpty() -> null
            else -> employerPhoneValidator.validate(employerPhone.value.orEmpty())
        }

        errors[JobInfoField.EmployerPhoneExtension] = when {
            employerPhoneExtension.value.isNullOrEmpty() -> null
            else -> ValidationResult.Valid
        }

        fieldErrors.setValue(errors)
        updateSubmitEnabled()
    }
    internal fun validateForm() {
        // A null jobTitle gives false. If a description was prefilled but jobTitleError is now
        // empty, the result is false at once. Otherwise the result depends on the employer name
        // only when isEmployerNameValid is true. Example: jobTitle "Clerk", flags false, result
        // true.
        val isValid = if (jobTitle.value != null) {
            if (isNextEnabledFlag.value == true &&
                jobTitleError.value.isNullOrEmpty()
            ) {
                // The early exit still refreshes isSubmitEnabled, so the button turns off.
                isFormValid = false
                updateSubmitEnabled()
                return
            }

            if (isEmployerNameValid.value == true) {
                !employerName.value.isNullOrEmpty()
            } else true
        } else {
            false
        }

        isFormValid = isValid
        updateSubmitEnabled()
    }

    // Address input changes; values are dropped while hasLoadedJob is set
    private val fetchEmployerAddresses: Flow<String>
        get() = object : Flow<String> {
            // Wraps the collection of addressText in a Flow. The hasLoadedJob check runs on each
            // emission, not once at the start.
            override suspend fun collect(collector: FlowCollector<String>) {
                addressText.collect(object : FlowCollector<String?> {
                    override suspend fun emit(value: String?) {
                        if (!hasLoadedJob) {
                            // A null address is passed on as "", which the collector treats as
                            // blank.
                            collector.emit(value.orEmpty())
                        }
                    }
                })
            }
        }
    /**
     * NoEffect is the only effect defined.
     */
    sealed class UiEffect {
        object NoEffect : UiEffect()
    }

    /**
     * Both events carry the strategy type so the receiver knows which flow is moving on or being
     * cancelled.
     */
    sealed class NavigationEvent {
        data class Next(val strategyType: JobDescriptionStrategyType) : NavigationEvent()
        data class Cancel(val strategyType: JobDescriptionStrategyType) : NavigationEvent()
    }
}
