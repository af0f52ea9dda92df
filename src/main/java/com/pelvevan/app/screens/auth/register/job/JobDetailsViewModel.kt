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
import app.flow.Flow
import app.flow.FlowCollector
import app.flow.collectLatest
import app.flow.debounce
import app.flow.distinctUntilChanged
import app.flow.mutableValueFlow
import app.job.GetJobWithCountriesUseCase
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
import validators.CountryFieldFormatter
import validators.LengthRangeValidator
import validators.NotBlankValidator
import validators.PhoneNumberValidator
import validators.PostalCodeChecks

class JobDetailsViewModel(
    internal val strategy: JobDescriptionStrategy,
    private val getJobWithCountriesUseCase: GetJobWithCountriesUseCase,
    private val getProvincesUseCase: ProvinceUseCase,
    private val getAddressSuggestionsUseCase: ProvinceMapLoader,
    private val getAddressDetailsOrSearchUseCase: AddressSource,
    private val personalDetailsConfig: RegistrationConfig,
    private val analyticsManager: AnalyticsTracker,
) : BaseViewModel() {
    private val employerNameValidator = LengthRangeValidator(null)
    private val employerCountryValidator = CountryFieldFormatter(
        countryCode = personalDetailsConfig.postalCodePattern
    )

    private val employerPhoneValidator = PhoneNumberValidator(
        pattern = personalDetailsConfig.phonePattern,
        maxLength = personalDetailsConfig.idNumberLength,
        allowEmpty = true
    )

    private val provinceValidator = AcceptAllValidator()
    val jobTitle = MutableLiveData<String>()
    val jobTitleError = MutableLiveData<String>()
    val employerName = MutableLiveData<String>()
    val employerNameError = MutableLiveData<String>()
    val employerCountry = MutableLiveData<String>()
    val employerProvince = MutableLiveData<String>()
    val addressSuggestions = MutableLiveData<List<PersonalDataAdapter.AddressListItem>>()
    val employerCity = MutableLiveData<String>()
    val employerPostalCode = MutableLiveData<String>()
    val employerPhone = MutableLiveData<String>()
    val employerPhoneExtension = MutableLiveData<String>()

    val isNextEnabledFlag = MutableLiveData<Boolean>(false)
    val isEmployerNameValid = MutableLiveData<Boolean>(false)
    val isSubmitEnabled = MutableLiveData<Boolean>(false)
    val employerNameInput = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Read once from the strategy when the view model is created.
     */
    val isStrategyCancelable = MutableLiveData<Boolean>(strategy.isEditable())
    val fieldErrors =
        MutableLiveData<Map<JobInfoField, ValidationResult?>>()

    private val addressValidator = NotBlankValidator()

    private val employerAddress = mutableValueFlow("")

    private var jobsByCountry: Map<String, Map<String, List<String>>>? = null
    private var countries: List<NamedValue> = listOf()
    private var jobs: List<BankItem> = listOf()

    private var hasLoadedJob = false
    private var isFormValid = false

    val screenEvents = SingleLiveEvent<JobDescriptionField>()
    val uiEffects = SingleLiveEvent<UiEffect>()
    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    init {
        // The reference lists are loaded before the saved info is applied, because the province
        // and country names are looked up from jobs and countries.
        launchWithCallbacks(
            onLoading = this::setGlobalProgressVisibility,
            onError = this::showErrorDialog,
            block =
            {

                val employmentDetailsUseCase = getJobWithCountriesUseCase()

                jobsByCountry = employmentDetailsUseCase.jobsByCountry
                countries = employmentDetailsUseCase.countries


                jobs = getProvincesUseCase.run {
                    provinceRepository.getProvinces(
                        domestic = false
                    )
                }

                strategy.fetchInfo()?.let { jobInfo ->

                    val jobInfoModel = jobInfo.jobInfo
                    if (jobInfoModel != null) {
                        jobInfoModel.jobCategory?.let { jobTitle.setValue(it) }

                        jobInfoModel.jobDescription?.let { description ->
                            jobTitleError.setValue(description)
                            // A job description turns this flag on, and validateForm then reads
                            // it.
                            isNextEnabledFlag.setValue(true)
                        }

                        jobInfoModel.jobDetailedDescription?.let { detailedDescription ->
                            employerName.setValue(detailedDescription)
                            // With this flag on, validateForm requires employerName to be
                            // non-empty.
                            isEmployerNameValid.setValue(true)
                        }

                        jobInfoModel.citizenship?.let { citizenship ->
                            employerNameError.setValue(citizenship)
                        }
                    }
                    val employerInfoModel = jobInfo.employerInfo
                    if (employerInfoModel != null) {
                        // Employer details
                        employerInfoModel.name?.let { employerNameInput.setValue(it) }
                        employerInfoModel.streetAddress?.let {
                            employerAddress.value = it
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
                    // validateForm runs first so isFormValid is settled before
                    // updateEmployerFields recomputes the field errors and the submit state.
                    validateForm()
                    updateEmployerFields()
                }
            })

        // Debounce, distinctUntilChanged and collectLatest work together: typing "Ma", "Mai",
        // "Main" within 500 ms gives one lookup for "Main". Repeating the same query adds no
        // lookup, and a newer query cancels a lookup still in flight, so stale suggestions cannot
        // overwrite newer ones.
        launchWithCallbacks(
            block =
            {
                fetchEmployerAddresses
                    .debounce(500)
                    .distinctUntilChanged()
                    .collectLatest { query ->
                        if (query.isNotBlank()) {
                            // A Loading placeholder is shown during the suspend lookup and
                            // replaced by the results.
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
                            // A blank query clears the list instead of calling the lookup.
                            addressSuggestions.setValue(emptyList())
                        }
                    }
            }
        )

    }
    /**
     * Submit requires isFormValid and no ValidationError entry. Null entries (empty fields) and a
     * missing or empty map count as no error.
     */
    private fun updateSubmitEnabled() {
        val hasErrors = fieldErrors.d()?.values?.any {
            it is ValidationResult.ValidationError
        } ?: false
        isSubmitEnabled.setValue(isFormValid && !hasErrors)
    }
    /**
     * When eventRequested is false, nothing is tracked or revalidated.
     */
    fun onAddressSelected(address: AnalyticsEvent.AddressSelection, eventRequested: Boolean) {
        if (eventRequested) {
            trackAddressSelected(address = address)
            updateEmployerFields()
        }
    }

    private fun trackAddressSelected(address: AnalyticsEvent.AddressSelection) {
        analyticsManager.trackEvent(AnalyticsEvent.AddressSelected(address))
    }
    fun updateEmployerFields() {
        val errors = mutableMapOf<JobInfoField, ValidationResult?>()

        // An empty field maps to null ("not checked"), so leaving it blank never blocks submit.
        // Only filled fields are validated.
        errors[JobInfoField.EmployerName] = when {
            employerNameInput.d().isNullOrEmpty() -> null
            else -> employerNameValidator.validate(employerNameInput.d().orEmpty())
        }

        errors[JobInfoField.EmployerAddress] = when {
            employerAddress.value.isNullOrEmpty() -> null
            else -> addressValidator.validate(employerAddress.value.orEmpty())
        }

        errors[JobInfoField.EmployerCity] = when {
            employerCity.d().isNullOrEmpty() -> null
            else -> addressValidator.validate(employerCity.d().orEmpty())
        }

        errors[JobInfoField.EmployerProvince] = when {
            // Any non-empty province, country or extension counts as Valid, with no further check.
            employerProvince.d().isNullOrEmpty() -> null
            else -> ValidationResult.Valid
        }

        // The postal code is checked against the configured countryCode, whatever employerCountry
        // holds. A mismatch is reported as UnknownError.
        errors[JobInfoField.EmployerPostalCode] = when {
            employerPostalCode.d().isNullOrEmpty() -> null
            else -> if (PostalCodeChecks.isValid(
                    employerPostalCode.d() ?: "",
                    employerCountryValidator.countryCode
                )
            ) ValidationResult.Valid
            else ValidationResult.ValidationError(
                ValidationFailReason.UnknownError
            )
        }

        errors[JobInfoField.EmployerCountry] = when {
            employerCountry.d().isNullOrEmpty() -> null
            else -> ValidationResult.Valid
        }

        errors[JobInfoField.EmployerPhone] = when {
            employerPhone.d().isNullOrEmpty() -> null
            else -> employerPhoneValidator.validate(employerPhone.d().orEmpty())
        }

        errors[JobInfoField.EmployerPhoneExtension] = when {
            employerPhoneExtension.d().isNullOrEmpty() -> null
            else -> ValidationResult.Valid
        }

        fieldErrors.setValue(errors)
        updateSubmitEnabled()
    }
    /**
     * Valid only with a jobTitle. If isNextEnabledFlag is true while jobTitleError is empty, the
     * form is invalid and the method returns early, still refreshing submit. Otherwise
     * employerName must be non-empty whenever isEmployerNameValid is true.
     */
    private fun validateForm() {
        val isValid = if (jobTitle.d() != null) {
            if (isNextEnabledFlag.d() == true &&
                jobTitleError.d().isNullOrEmpty()
            ) {
                isFormValid = false
                updateSubmitEnabled()
                return
            }

            if (isEmployerNameValid.d() == true) {
                !employerName.d().isNullOrEmpty()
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
            override suspend fun collect(collector: FlowCollector<String>) {
                employerAddress.collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        // Values held back here never reach debounce, so they do not restart its
                        // 500 ms window.
                        if (!hasLoadedJob) {
                            collector.emit(value)
                        }
                    }
                })
            }
        }
    sealed class UiEffect {
        object NoEffect : UiEffect()
    }

    sealed class NavigationEvent {
        data class Next(val strategyType: JobDescriptionStrategyType) : NavigationEvent()
        data class Cancel(val strategyType: JobDescriptionStrategyType) : NavigationEvent()
    }
}
