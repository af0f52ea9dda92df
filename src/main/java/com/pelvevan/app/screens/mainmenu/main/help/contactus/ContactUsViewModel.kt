/*
 * Runs a contact form whose fields depend on uiConfig.isBetLimitEnabled: a compact set (first
 * name, email, message, details) with fetched categories, or a full set (first and last name,
 * email, subject, message). Three maps keyed by topic hold each field's text, its displayed
 * validation result and a silent validation result used for submit enablement. Each auth status
 * emission reloads user data and prefills name and email as valid. updateField is the edit path:
 * it stores text, revalidates and recomputes isSubmitEnabled from the silent results.
 */
package com.pelvevan.app.screens.mainmenu.main.help.contactus

import kotlinx.coroutines.flow.first
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthStatusHolder
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.account3.AccountSettingsConfig
import app.livedata.SingleLiveEvent
import app.model.CachePolicy
import app.model.ContactUsCategory
import app.presentation.UploadContext
import app.request.ContactUsTopic
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCase
import upload.DocumentUpload
import app.usecase.HelpAndSupportFactory
import app.usecase.HelpAndSupportUseCase
import app.validation.AddressFieldState
import app.validation.ValidationResult
import auth.AuthStatus
import kotlinx.coroutines.flow.MutableStateFlow
import validators.EmailValidator
import validators.LengthRangeValidator

class ContactUsViewModel(
    private val observeAuthStatusUseCase: AuthStatusHolder,
    private val getUserStatusUseCase: DataPolicyUseCase,
    val sendQuestionUseCase: HelpAndSupportFactory,
    val getFileUseCase: UploadContext,
    val uiConfig: AccountSettingsConfig,
    private val getContactUsCategoriesUseCase: HelpAndSupportUseCase
) : BaseViewModel() {

    /**
     * Same list that init uses to build the field maps, so its order matches their key order.
     */
    val contactUsFields by lazy {
        if (uiConfig.isBetLimitEnabled) topicsCompactSet else topicsSet
    }
    /**
     * Filled only in compact mode by the fetch in init; stays empty in the full form.
     */
    var categoryList: List<ContactUsCategory> = emptyList()
    /** Whether the form lists contact categories (the compact form). */
    val categories = MutableStateFlow(uiConfig.isBetLimitEnabled)
    val isUserLoggedIn = MutableLiveData(false)

    val navigationEvents = SingleLiveEvent<ContactUsEvent>()
    val closeEvents = SingleLiveEvent<Unit>()

    /**
     * Results the screen displays; updateField writes them only when showError is true, so errors
     * can stay hidden while typing.
     */
    val fieldValues: LinkedHashMap<ContactUsTopic, MutableLiveData<ValidationResult>>
    /**
     * Always refreshed by updateField and read only to decide isSubmitEnabled.
     */
    private val fieldValidations: LinkedHashMap<ContactUsTopic, MutableLiveData<ValidationResult>>
    val isLoading = MutableLiveData(false)
    val dialogState = MutableLiveData<DocumentUpload.AttachmentUploadResult>()
    /**
     * Keys are only the active topics, so lookups for a topic outside the current form return null
     * and the ?. calls skip them.
     */
    val fieldTexts: LinkedHashMap<ContactUsTopic, MutableLiveData<String>>
    val isSubmitEnabled = MutableLiveData(false)
    val isDialogVisible = MutableLiveData(false)
    /**
     * This flag and showCompactFields are fixed at construction from one setting and are always
     * opposite.
     */
    val showAdditionalFields = MutableLiveData(!uiConfig.isBetLimitEnabled)
    val showCompactFields = MutableLiveData(uiConfig.isBetLimitEnabled)
    val isFileUploading = MutableLiveData(false)
    val isProcessing = MutableLiveData(false)
    val categorySelections = SingleLiveEvent<Pair<List<ContactUsCategory>, ContactUsCategory>>()
    val selectedCategory = MutableLiveData<ContactUsCategory>()

    init {
        val fields = if (uiConfig.isBetLimitEnabled) topicsCompactSet else topicsSet
        // associateWith builds an insertion-ordered LinkedHashMap, so the cast holds and the keys
        // keep the field list order.
        fieldValues = fields.associateWith { MutableLiveData<ValidationResult>() } as LinkedHashMap<ContactUsTopic, MutableLiveData<ValidationResult>>
        fieldValidations = fields.associateWith { MutableLiveData<ValidationResult>() } as LinkedHashMap<ContactUsTopic, MutableLiveData<ValidationResult>>
        fieldTexts = fields.associateWith { MutableLiveData<String>() } as LinkedHashMap<ContactUsTopic, MutableLiveData<String>>

        // Every emission, repeats included, reloads user data and overwrites the prefilled fields,
        // replacing any edits to them; failures go to showErrorDialog.
        collectWithCallbacks(observeAuthStatusUseCase.authStatusProvider.state, onError = ::showErrorDialog) {
            isUserLoggedIn.value = it is AuthStatus.Authorized
            loadUserStatus()
        }

        launchWithCallbacks(::setGlobalProgressVisibility) {
            // Only the compact form uses categories, so the full form skips the fetch.
            if (!uiConfig.isBetLimitEnabled) return@launchWithCallbacks

            categoryList = getContactUsCategoriesUseCase.helpAndSupportRepository.fetchContactTopics()
            // With an empty result a placeholder category is selected, so selectedCategory is
            // always set after the fetch.
            selectedCategory.setValue(categoryList.firstOrNull() ?: ContactUsCategory(0L, ""))
        }
    }

    private suspend fun loadUserStatus() {
        // Uses cached data when available, otherwise remote, and reads only the first emission.
        val flow = getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE)
        val userStatus = flow.first()
        // The compact form has no LastName field, so the single name goes into FirstName.
        if (uiConfig.isBetLimitEnabled) {
            fieldTexts[ContactUsTopic.FirstName]?.setValue(userStatus.name)
        } else {
            fieldTexts[ContactUsTopic.FirstName]?.setValue(userStatus.firstName)
            fieldTexts[ContactUsTopic.LastName]?.setValue(userStatus.lastName)
        }
        fieldTexts[ContactUsTopic.Email]?.setValue(userStatus.email)
        // Marked valid without running the validators; isSubmitEnabled is not recomputed here and
        // reflects this on the next updateField call.
        fieldValues[ContactUsTopic.FirstName]?.setValue(ValidationResult.Valid)
        fieldValues[ContactUsTopic.LastName]?.setValue(ValidationResult.Valid)
        fieldValues[ContactUsTopic.Email]?.setValue(ValidationResult.Valid)
        fieldValidations[ContactUsTopic.FirstName]?.setValue(ValidationResult.Valid)
        fieldValidations[ContactUsTopic.LastName]?.setValue(ValidationResult.Valid)
        fieldValidations[ContactUsTopic.Email]?.setValue(ValidationResult.Valid)
    }

    override fun onScreenHidden() {
        isDialogVisible.setValue(false)
    }

    override fun onScreenShown() {
        // postValue applies the change on a later main-thread pass instead of immediately, unlike
        // setValue in onScreenHidden.
        isDialogVisible.postValue(false)
    }

    /**
     * showError decides only whether the displayed result changes; the silent validation always
     * runs.
     */
    fun updateField(contactUsField: ContactUsTopic, text: String, showError: Boolean) {
        fieldTexts[contactUsField]?.setValue(text)

        if (showError) {
            fieldValues[contactUsField]?.setValue(createValidator(contactUsField).validate(text))
        }

        fieldValidations[contactUsField]?.setValue(createValidator(contactUsField).validate(text))

        // Enabled only when every field's latest silent result is Valid; an untouched field holds
        // null, which is not Valid. Example: in the full form after prefill, Subject and Message
        // are still null, so submit stays off until both validate.
        val isSubmitButtonEnabled = fieldValidations.values.none { it.value !is ValidationResult.Valid }
        isSubmitEnabled.setValue(isSubmitButtonEnabled)
    }

    sealed class ContactUsEvent {
        data object CloseEvent : ContactUsEvent()
        data object SubmitEvent : ContactUsEvent()
    }

    companion object {

        /**
         * Returns a new validator on every call; the when has no else, so it must cover every
         * ContactUsTopic.
         */
        fun createValidator(field: ContactUsTopic): AddressFieldState<String?> = when (field) {
            ContactUsTopic.Details -> LengthRangeValidator(null)
            ContactUsTopic.Email -> EmailValidator()
            ContactUsTopic.FirstName -> LengthRangeValidator(24)
            ContactUsTopic.LastName -> LengthRangeValidator(24)
            ContactUsTopic.Message -> LengthRangeValidator(null)
            ContactUsTopic.Subject -> LengthRangeValidator(null)
        }

        /**
         * Field order of the full form, which sets the key order of all three maps.
         */
        private val topicsSet = listOf(
            ContactUsTopic.FirstName,
            ContactUsTopic.LastName,
            ContactUsTopic.Email,
            ContactUsTopic.Subject,
            ContactUsTopic.Message
        )

        /**
         * Field order of the compact form; it has no LastName or Subject.
         */
        private val topicsCompactSet = listOf(
            ContactUsTopic.FirstName,
            ContactUsTopic.Email,
            ContactUsTopic.Message,
            ContactUsTopic.Details
        )
    }
}
