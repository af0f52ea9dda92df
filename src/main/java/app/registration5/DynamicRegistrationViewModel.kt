/*
 * Runs a multi-step registration form whose steps come from the backend. It loads or resumes a
 * registration, turns each returned step into per-field state flows, checks input as the user
 * types and on commit, submits the step, and routes to the next screen once a player id comes
 * back. Every response goes through handleStep, which republishes fields, progress, duplicate
 * handling and navigation; responses come from the initial load, a submit, a back-step change, the
 * repository's step-change stream, handleItsmeCallback or the loader poller. onInputChanged
 * rewrites one field's flow and starts side work: a debounced postcode lookup, Places address
 * autocomplete and a remote ID check. validateFields decides whether submitting is allowed.
 * currentStepId holds the registration id passed to backend calls, so the initial fetch in init
 * must finish before submit, back-step or callback calls rely on it.
 */
package app.registration5

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.usecase.BelgiumPostcodeLookup
import app.analytics.Clock
import app.analytics2.AnalyticsTracker
import app.auth3.LoginErrorMapper
import app.auth3.RequestSubmitter
import app.authstatus.EventSink
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchRequest
import app.livedata.SingleLiveEvent
import app.betting.Brand
import app.config.CountryConfig
import app.account3.AccountSettingsConfig as UiConfig
import app.coroutines.cancelSafely
import app.ixnelia.launchCollect as launchCollecting
import app.coroutines.launchSafely
import app.domain.AuthApi
import app.domain.MainApi
import app.dynamicregistration.RegistrationResultFetcher
import app.dynamicregistration.ObserveDynamicRegistrationStepChangeUseCase
import app.registration4.RegistrationRepository
import app.dynamicregistration.RegistrationRetrier
import app.dynamicregistration.ResponseValueFetcher
import app.dynamicregistration.SubmitRegistrationStepUseCase
import app.dynamicregistration.TextInteractor
import app.flow.createSharedFlow
import app.flow.pollingFlow
import map.models.GoogleMapPrediction
import app.navigation2.NavigationEventChannel
import app.platform.ItsmeLoginProvider
import app.preferences.StringPreference
import app.registration3.DynamicRegistrationResponse
import app.registration3.PersonalDataType
import app.registration3.StepItem
import app.registration3.ButtonType
import app.registration.BackStepData
import app.session.SessionEvent as AuthStatus
import app.session.UnauthorizedNotifier
import app.session3.SaveVipOnboardingDateUseCase
import app.binding.allowsBackNavigation
import app.binding.hasActivationCodeHandler
import app.binding.hasPasswordCheckHandler
import app.binding.isAddress
import app.binding.isPersonalCode
import app.binding.isPhoneNumber
import app.binding.isPostalCode
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import android.net.Uri
import app.preferences.AppsFlyerSubStoreBase
import validators.LettersWithoutDigitsValidator as AddressValidator
import validators.NotBlankValidator as MandatoryValidator
import validators.PasswordCriteriaValidator
import validators.matchesPattern
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Two scopes are in play. UI requests and flow collection run in viewModelScope. The loader poller
 * runs in registrationStatusCheckScope, whose children handleStep cancels whenever a step no
 * longer needs polling.
 */
@OptIn(FlowPreview::class)
class DynamicRegistrationViewModel(
    internal val dynamicRegistrationRepository: RegistrationRepository,
    private val userRepository: MainApi,
    private val authRepository: AuthApi,
    private val authStatusNotifier: EventSink,
    internal val getDynamicRegistrationStatusUseCase: RegistrationResultFetcher,
    internal val startRegistrationUseCase: TextInteractor,
    internal val submitRegistrationStepUseCase: SubmitRegistrationStepUseCase,
    internal val changeRegistrationStepUseCase: RegistrationRetrier,
    private val observeDynamicRegistrationStepChangeUseCase: ObserveDynamicRegistrationStepChangeUseCase,
    private val registrationStatusCheckScope: CoroutineScope,
    private val uiConfig: UiConfig,
    private val unauthorizedNotifier: UnauthorizedNotifier,
    context: Context,
    internal val getPostcodeSuggestionsUseCase: BelgiumPostcodeLookup,
    private val keyProvider: Clock,
    internal val checkIdUseCase: LoginErrorMapper,
    internal val getDynamicRegistrationIdUseCase: ResponseValueFetcher,
    internal val itsmeRegistrationCache: StringPreference,
    internal val itsmeLoginProvider: ItsmeLoginProvider,
    private val deeplinkProvider: NavigationEventChannel,
    internal val getItsmeCallbackUseCase: RequestSubmitter,
    internal val appsflyerAffiliateTrackerCodeCache: AppsFlyerSubStoreBase,
    internal val analyticsManager: AnalyticsTracker,
    saveVipOnboardingDateUseCase: SaveVipOnboardingDateUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Debounce window in milliseconds for postcode queries. If "10" and then "100" are emitted
         * within 500 ms, only "100" reaches the lookup.
         */
        private const val ADDRESS_SEARCH_DELAY = 500L

        /**
         * A field is checked only when it is not hidden and either names no RequiredField, or the
         * field named by RequiredField holds a value that equals RequiredValue or differs from
         * RequiredNotValue. For example, RequiredField "country" with RequiredValue "BE" makes the
         * item required only while the country field holds "BE".
         */
        @JvmStatic
        fun isValidationRequired(item: StepItem, items: List<MutableStateFlow<StepItem>>): Boolean {
            val requiredField = item.additionalData?.get("RequiredField")
            val requiredValue = item.additionalData?.get("RequiredValue")
            val requiredNotValue = item.additionalData?.get("RequiredNotValue")
            // Null when no field has that name or that field is empty. When RequiredField is set,
            // a null here makes the item not required.
            val dependencyValue = items.firstOrNull { it.value.name == requiredField }?.value?.value
            // RequiredValue and RequiredNotValue are compared through toString, so a non-string
            // value in additionalData must match the field's text form of it.
            return !item.hidden && (requiredField == null ||
                dependencyValue != null && (requiredValue != null && dependencyValue == requiredValue.toString() ||
                    requiredNotValue != null && dependencyValue != requiredNotValue.toString()))
        }
    }

    // Brand is read once at construction. Every brand-specific branch below compares against this
    // snapshot, except isSimpleFlow and onBackClicked, which call Brand.get() again.
    private val brand: Brand = Brand.get()

    // True while submitStep's request runs. It is reset at the end of that request and on the
    // early return for a missing step.
    var isProcessingStep = false
    // Holds the registration id taken from the fetch and start calls. Zero means none is known
    // yet, and fetchRegistrationResponse then starts a fresh registration.
    internal var currentStepId = 0L
    // The loader polling job. While it is active and the new step still has a loader, handleStep
    // keeps it running instead of restarting it.
    private var loaderJob: Job? = null
    // The postcode lookup in flight. Each new debounced query cancels it before launching its
    // replacement, so an older, slower lookup cannot overwrite newer suggestions.
    var searchJob: Job? = null

    val isFormValid = MutableLiveData(false)
    val currentStep = MutableLiveData<DynamicRegistrationResponse>()
    // One-shot error channel. triggerError and submitStep's step-error handling both publish here.
    val registrationEvents = SingleLiveEvent<Throwable>()
    val navigationEvents = SingleLiveEvent<RegistrationEvent>()
    // Set from the step's DisplayStep entry in additionalData; it is 0 when the entry is missing
    // or not a number.
    val displayStep = MutableLiveData(0)
    val totalDisplaySteps = MutableLiveData(0)
    val progressStep = MutableLiveData(0)
    // Recomputed with validateFields(true) after each handled step. That call reports only errors
    // fields already carry, so a fresh step with no errors enables submit.
    val isSubmitEnabled = MutableLiveData(false)
    // Each field sits in its own MutableStateFlow. Editing one field sets that flow's value, while
    // a new step or a dependent-select reset replaces the whole list.
    val stepItems = MutableLiveData<List<MutableStateFlow<StepItem>>>()
    val isDuplicateHandling = MutableLiveData(false)
    val hasMessage = MutableLiveData(false)
    val refreshEvents = SingleLiveEvent<Unit>()
    // Dialog requests for the screen. It has no replay, so an event emitted while nobody collects
    // is not delivered later.
    internal val actionFlow = MutableSharedFlow<SmsDialogEvent>()
    // Shows a single Loading entry while a postcode lookup runs, then the suggestions, or an empty
    // list on error.
    val registrationSuggestions = MutableLiveData<List<AddressFieldState>>()
    private val searchFlow: MutableSharedFlow<String> = createSharedFlow()
    // Filled only by a successful Places autocomplete call. A failed call leaves the previous
    // suggestions in place.
    val addressSuggestions = MutableLiveData<List<GoogleMapPrediction>>()
    // Receives the saved itsme state on every deeplink event; this happens before that state is
    // cleared from the cache.
    val itsmeUrl = MutableLiveData<String>()
    // Set to true once navigateAfterSubmit has handled a positive player id. On the simple flow
    // this is the only signal the screen gets, because no navigation event is sent.
    val registrationComplete = MutableLiveData(false)
    // True while the current step has an item with a Loader key, which is also when the poller
    // runs.
    val isStepLoading = MutableLiveData(false)
    /** The code the screen reads from the verification SMS. */
    val smsCodeReceived = MutableStateFlow<String?>(null)

    // Brand ordinal 2 marks the simple flow. It changes how completion is detected in
    // isRegistrationFinished and how navigateAfterSubmit ends.
    internal val isSimpleFlow = Brand.get().ordinal == 2

    //address
    var etSearchAddressTextField: String = ""

    // Kotlin runs initializers in declaration order. This block therefore initializes Places
    // before placesClient below calls Places.createClient.
    init {
        Timber.d("DynamicRegistrationViewModel init")
        Places.initializeWithNewPlacesApiEnabled(context, "DEFAULT_API_KEY")
    }

    // Client for the address autocomplete requests made in onInputChanged.
    internal val placesClient: PlacesClient = Places.createClient(context)

    init {
        // Starts with an empty suggestion list so observers never see null.
        registrationSuggestions.setValue(emptyList())
        // Deeplink handling is wired only for Brand.Scooore.
        if (brand == Brand.Scooore) {
            collectWithCallbacks(deeplinkProvider.events) { deeplink ->
                try {
                    // The cache holds the state saved when the itsme sign-up started. It is read
                    // and then emptied on every deeplink event, so a later event cannot reuse it.
                    val savedState = itsmeRegistrationCache.get()
                    Timber.d("DynamicRegistrationViewModel init observe deeplinks: $deeplink saved state $savedState")
                    itsmeUrl.setValue(savedState)
                    itsmeRegistrationCache.put("")
                    // A callback is handled only when a non-blank state was saved and the current
                    // redirect URL contains that state. Any other deeplink is ignored.
                    if (savedState != null && savedState.isNotBlank()) {
                        val itsmeDeeplink = deeplinkProvider.currentEvent as? NavigationEventChannel.NavigationEvent.UrlRedirect
                        if (itsmeDeeplink != null) {
                            val url = itsmeDeeplink.deepLink
                            if (url.contains(savedState)) {
                                handleItsmeCallback(url)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while handling a deeplink is only logged, so it does not end the
                    // collection.
                    Timber.d("DynamicRegistrationViewModel init exception happened: " + e.message)
                }
            }
        }

        // Postcode queries from onInputChanged arrive here after the debounce window. Only the
        // last query in a burst triggers a lookup.
        launchCollecting(viewModelScope, flow = { searchFlow.debounce(ADDRESS_SEARCH_DELAY) }) { query ->
            Timber.d("DynamicRegistrationViewModel searchAddressFlow $query")
            // The Loading entry is published before the previous job is cancelled, so the list
            // shows progress even when the older lookup was about to finish.
            registrationSuggestions.setValue(listOf(AddressFieldState.Loading))
            val previousJob = searchJob
            if (previousJob != null) {
                cancelSafely(previousJob)
            }
            // On failure the suggestions are cleared rather than left on Loading.
            searchJob = launchSafely(viewModelScope, onError = { registrationSuggestions.setValue(emptyList()) }) {
                // Each postcode from the lookup becomes a Suggestion entry, in the order returned.
                registrationSuggestions.setValue(getPostcodeSuggestionsUseCase(query).map { AddressFieldState.Suggestion(it) })
            }
        }

        // A code read from the SMS fills the step's activation-code field and submits the step.
        launchCollecting(viewModelScope, flow = { smsCodeReceived.filterNotNull() }) { code ->
            smsCodeReceived.value = null
            // The first field with an activation-code handler receives the code. If the step has
            // no such field, the code is dropped. Because the flow is reset to null above, the
            // same code arriving twice is still seen twice.
            val fieldName = stepItems.value.orEmpty().firstOrNull { it.value.hasActivationCodeHandler() }?.value?.name
            if (fieldName != null) {
                // The value is written as committed, so the commit-time validation in
                // onInputChanged runs before submitStep checks the whole form.
                onInputChanged(fieldName, code, true)
                submitStep()
            }
        }

        // Initial load: fetch or start a registration, apply it, then follow step changes pushed
        // by the repository. A failure anywhere goes to registrationEvents.
        launchRequest(progress = ::setGlobalProgressVisibility, onError = ::triggerError) {
            val response = fetchRegistrationResponse()
            // Runs after fetchRegistrationResponse, so currentStepId already holds the id just
            // resolved.
            dynamicRegistrationRepository.saveStatus(currentStepId, false)
            handleStep(response)
            // Repeats the check handleStep already did once the step is applied.
            isSubmitEnabled.setValue(validateFields(true))
            Timber.d("DynamicRegistrationViewModel observeDynamicRegistration")
            // Every step pushed by the repository goes through handleStep just like a submit
            // response.
            collectWithCallbacks(
                observeDynamicRegistrationStepChangeUseCase.repository.observeStepChanges(),
                onError = ::triggerError
            ) { stepResponse ->
                handleStep(stepResponse)
            }
        }
    }

    // Resolves the registration to show and keeps currentStepId in line with it. With no stored id
    // it starts a new one. With a stored id it loads that registration and falls back to starting
    // a new one when the load fails or the status is not usable for this brand.
    private suspend fun fetchRegistrationResponse(): DynamicRegistrationResponse {
        // A null id becomes 0, which the check below treats as no registration.
        currentStepId = getDynamicRegistrationIdUseCase.fetchValue() ?: 0L
        val registrationId = currentStepId
        // Covers both 0 and negative ids.
        if (registrationId <= 0L) {
            val started = startRegistrationUseCase.start(null)
            currentStepId = started.registrationId
            return started
        }
        // A Failure result starts a new registration instead of throwing.
        val response = when (val status = getDynamicRegistrationStatusUseCase.fetchRegistration(registrationId)) {
            is RegistrationResultFetcher.RegistrationResult.Failure -> startRegistrationUseCase.start(null)
            is RegistrationResultFetcher.RegistrationResult.Success -> when (status.response.registrationStatus.ordinal) {
                // Statuses with ordinals 0 to 2 are kept only for brand ordinal 3; every other
                // brand restarts.
                0, 1, 2 -> if (brand.ordinal == 3) status.response else startRegistrationUseCase.start(null)
                // Statuses with ordinals 3 and 4 keep the stored registration for every brand.
                3, 4 -> status.response
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The id is taken from the response in every branch, including a restart, so later calls
        // use the registration that is actually shown.
        currentStepId = response.registrationId
        return response
    }

    // Takes the redirect URL that matched the saved state. An empty URL reports ItsmeDataError
    // without calling the backend.
    private fun handleItsmeCallback(url: String) {
        if (url.isEmpty()) {
            navigationEvents.setValue(RegistrationEvent.ItsmeDataError)
        } else {
            launchRequest(
                progress = ::setGlobalProgressVisibility,
                onError = { navigationEvents.setValue(RegistrationEvent.ItsmeDataError) }
            ) {
                // The callback carries the itsme authorisation code; once it is submitted the
                // registration's next step is fetched and shown.
                val code = Uri.parse(url).getQueryParameter("code").orEmpty()
                // A URL without a code query parameter submits an empty code. The request carries
                // the registration's id.
                getItsmeCallbackUseCase.submitRequest(code, "registration", currentStepId)
                // Refetches the whole registration rather than trusting a step from the callback.
                // Any failure in either call becomes ItsmeDataError.
                handleStep(fetchRegistrationResponse())
            }
        }
    }

    // Only the simple flow treats a response as finished. The step must be final and carry a
    // player id. Back presses and submits then finish locally instead of calling the backend.
    internal fun isRegistrationFinished(response: DynamicRegistrationResponse?): Boolean {
        return response != null && isSimpleFlow && response.stepData.isFinal && response.playerId != null
    }

    internal suspend fun handleStep(response: DynamicRegistrationResponse) {
        // Wraps every item in a new flow, so values the user typed on the previous step do not
        // carry over.
        val fields = ArrayList<MutableStateFlow<StepItem>>()
        for (item in response.stepData.items) {
            fields.add(MutableStateFlow(item))
        }
        val stepData = response.stepData
        // Only brand ordinal 3 counts a final step as needing duplicate handling.
        val isItsmeFinalStep = when (brand.ordinal) {
            3 -> stepData.isFinal
            else -> false
        }
        val flags = stepData.handlers
        // An ItsMeDuplicateHandler entry in the handlers forces duplicate handling on. Otherwise
        // it is on when ExternalValidator is the string "bgc" (any case) or when the condition
        // computed just above holds.
        val duplicateHandling = if (flags == null || !flags.contains("ItsMeDuplicateHandler")) {
            val externalValidator = stepData.additionalData?.get("ExternalValidator") as? String
            // An ExternalValidator value that is not a String is treated as absent.
            externalValidator != null && externalValidator.equals("bgc", ignoreCase = true) || isItsmeFinalStep
        } else {
            true
        }
        isDuplicateHandling.setValue(duplicateHandling)
        currentStep.setValue(response)
        // A message is shown whenever the response carries any reject reason.
        hasMessage.setValue(response.rejectReason != null)
        // ListenForSmsCodeEvent is emitted before the new fields are published below.
        if (fields.any { it.value.hasActivationCodeHandler() }) {
            // Emitted before the new fields are published, so the SMS listener is asked for while
            // the fields shown are still the previous step's.
            actionFlow.emit(SmsDialogEvent.ListenForSmsCodeEvent)
        }

        // Publishes a copy of the list, so later edits to the local list cannot reach observers.
        stepItems.setValue(fields.toList())
        // Each select input filters any select that depends on it. Those dependent selects start
        // with no value even if the response supplied one.
        for (item in response.stepData.items) {
            if (item.type == ButtonType.SELECT_INPUT) {
                updateDependentSelect(item.name, item.value, stepData.items)
            }
        }
        val data = stepData.additionalData
        // Both progress values come from additionalData. Anything that is not a Number, such as a
        // string "3", shows as 0.
        val totalSteps = data?.get("TotalDisplaySteps")
        val currentDisplayStep = data?.get("DisplayStep")
        totalDisplaySteps.setValue(if (totalSteps is Number) totalSteps.toInt() else 0)
        displayStep.setValue(if (currentDisplayStep is Number) currentDisplayStep.toInt() else 0)
        // Uses the initial-load mode, so fields are not flagged red on arrival; only errors they
        // already carry block submit.
        isSubmitEnabled.setValue(validateFields(true))

        // A missing player id becomes 0, which navigateAfterSubmit treats as no player yet.
        var playerId = response.playerId ?: 0L
        // With the duplicate handler, PlayerId in additionalData replaces the response's player
        // id. For example, 42.0 becomes player 42 and marks the step as an itsme duplicate.
        val duplicatePlayerId = if (flags != null && flags.contains("ItsMeDuplicateHandler")) {
            data?.get("PlayerId") as Double?
        } else {
            null
        }
        val isItsmeDuplicate = if (duplicatePlayerId != null) {
            playerId = duplicatePlayerId.toLong()
            true
        } else {
            false
        }
        // Passes the player id, the duplicate flag and whether the step is final. Navigation
        // happens before the loader check below.
        navigateAfterSubmit(playerId, isItsmeDuplicate, stepData.isFinal)

        // Any step item carrying a "Loader" key starts polling. Each poll re-fetches and
        // re-applies the registration. A running poller is kept while the step still has a
        // loader; otherwise the previous poller is cancelled and awaited before a new one starts.
        val hasLoader = response.stepData.items.any { it.additionalData?.containsKey("Loader") == true }
        isStepLoading.setValue(hasLoader)
        // Skips the restart only when the step still has a loader and a poller is already active.
        // Every other case stops polling and, if needed, starts it afresh.
        if (!hasLoader || loaderJob?.isActive != true) {
            // Also cancels any other coroutine running in the status-check scope, not only
            // loaderJob.
            registrationStatusCheckScope.coroutineContext.cancelChildren()
            // Waits for the old poller to finish cancelling before a new one starts, so two
            // pollers never apply steps at once.
            loaderJob?.cancelAndJoin()
            loaderJob = null
            if (hasLoader) {
                // Each poll tick refetches the registration and runs it through handleStep. A
                // later step without a loader therefore stops polling on its own.
                loaderJob = launchCollecting(registrationStatusCheckScope, flow = { pollingFlow() }) {
                    handleStep(fetchRegistrationResponse())
                }
            }
        }
    }

    // Always returns true, so the back press counts as handled here. Depending on the step it
    // navigates back, asks to close, or finishes a completed simple-flow registration.
    fun onBackClicked(): Boolean {
        // The step's own setting decides whether a back step exists at all.
        if (currentStep.value.allowsBackNavigation()) {
            val response = currentStep.value
            var step = 0L
            // For Brand.BackButtonNavigation the target comes from the step's back-button item:
            // its Step and optional ConfigurationId. Without a back button or a numeric Step, step
            // stays 0 and the close dialog is shown.
            val backStepData = if (Brand.get() == Brand.BackButtonNavigation) {
                val backButton = response?.stepData?.items?.firstOrNull { it.type == ButtonType.BACK_BUTTON }
                // Numbers are accepted in any numeric type. For example, 2.0 from additionalData
                // becomes step 2.
                val targetStep = backButton?.additionalData?.get("Step") as? Number
                if (targetStep != null) {
                    step = targetStep.toLong()
                }
                val configurationId = (backButton?.additionalData?.get("ConfigurationId") as? Number)?.toLong()
                BackStepData(step, configurationId)
            } else {
                // Other brands go one step back from the current step number. For example, step 3
                // gives a back step of 2, and step 1 gives 0.
                if (response.allowsBackNavigation() && response != null) {
                    step = response.stepData.step
                }
                BackStepData(step - 1L, null)
            }
            // Step 1 is the lowest target that navigates; anything lower asks whether to close the
            // registration.
            if (backStepData.step >= 1L) {
                navigationEvents.setValue(RegistrationEvent.Back(backStepData))
            } else {
                // The close dialog is emitted through actionFlow, which needs a coroutine, hence
                // the launch.
                launchRequest {
                    actionFlow.emit(SmsDialogEvent.ShowCloseDialogEvent)
                }
            }
        } else {
            launchRequest {
                // When back navigation is not allowed, a finished simple-flow registration
                // completes quietly; any other step asks to close.
                if (isRegistrationFinished(currentStep.value)) {
                    finishRegistration()
                } else {
                    actionFlow.emit(SmsDialogEvent.ShowCloseDialogEvent)
                }
            }
        }
        return true
    }

    // Resets a select input that depends on the given parent field and keeps only the options for the parent's value.
    fun updateDependentSelect(parentName: String, parentValue: String?, items: List<StepItem>?) {
        // Finds the first other select input with an option whose parentName is the changed field.
        // Only that one dependent select is handled.
        val dependentItem = items?.firstOrNull { item ->
            item.name != parentName && item.type == ButtonType.SELECT_INPUT &&
                item.values?.firstOrNull { it.parentName == parentName } != null
        }?.copy()
        // Rebuilt from the current list. When stepItems is null the result is an empty list.
        val updatedFields = ArrayList<MutableStateFlow<StepItem>>()
        if (dependentItem != null) {
            // The dependent select's value is cleared, because its options change with the parent.
            dependentItem.value = null
            // Only options whose parentId equals the parent's value are kept. For example, parent
            // value "BE" keeps options with parentId "BE", and a null parent value keeps only
            // options whose parentId is null.
            dependentItem.values = dependentItem.values?.filter { it.parentId == parentValue }
        }
        // The options are filtered from the items passed in, not from the list shown.
        // onInputChanged passes the step's original items, so a filtered list is never filtered
        // again.
        val fields = stepItems.value
        if (fields != null) {
            for (field in fields) {
                // The dependent field gets a new flow holding the updated item. Observers see it
                // through the new list rather than through the old flow.
                if (dependentItem != null && field.value.name == dependentItem.name) {
                    updatedFields.add(MutableStateFlow(dependentItem))
                    continue
                }
                // Every other field keeps its existing flow instance.
                updatedFields.add(field)
            }
        }
        // Setting the whole list makes observers rebind every field, even when nothing depends on
        // the parent.
        stepItems.setValue(updatedFields)
    }

    // The first argument is the player id, the second whether handleStep found an itsme duplicate,
    // and the third whether the step is final.
    private suspend fun navigateAfterSubmit(deliveryId: Long, isRequestingAddressSuggestions: Boolean, isUserSessionPresent: Boolean) {
        // A positive player id means an account exists. The code then refreshes status, clears the
        // saved registration, waits through authRepository, and either flags completion or
        // finishes and navigates.
        if (deliveryId > 0L) {
            // fetchStatus runs on the IO dispatcher, and the method waits for it before clearing
            // state.
            withContext(Dispatchers.IO) {
                fetchStatus(deliveryId)
            }
            // Clears the saved registration only after the status fetch, so an interrupted flow
            // can still resume the registration.
            dynamicRegistrationRepository.clearState()
            authRepository.waitForDelay(deliveryId)
            // The simple flow stops here with registrationComplete and no navigation event;
            // finishRegistration then runs on the next back press or submit.
            if (isSimpleFlow) {
                registrationComplete.setValue(true)
                return
            }
            // Finishes before navigating, so the next screen starts with the updated session
            // state.
            finishRegistration()
            // Brand ordinal 3 goes to WelcomeBack and sets a pending login when the player was an
            // itsme duplicate, and to Welcome otherwise. Brands other than ordinal 2 and 3 close.
            when (brand.ordinal) {
                2 -> navigationEvents.setValue(RegistrationEvent.CreatePin)
                3 -> if (isRequestingAddressSuggestions) {
                    itsmeLoginProvider.setLoginPending(true)
                    navigationEvents.setValue(RegistrationEvent.WelcomeBack)
                } else {
                    navigationEvents.setValue(RegistrationEvent.Welcome)
                }
                else -> navigationEvents.setValue(RegistrationEvent.Close)
            }
            // Raised after the navigation event is set.
            registrationComplete.setValue(true)
            return
        }
        // A final step without a player id ends the session: logout, then clear the saved
        // registration, then reset the auth status notifier.
        if (isUserSessionPresent) {
            authRepository.requestLogout()
            dynamicRegistrationRepository.clearState()
            authStatusNotifier.reset()
        }
    }

    // Completes the session in order: set offline mode, fetch the wallet, clear the auth status
    // notifier, then send NONE to unauthorized listeners. A failure in an earlier call stops the
    // later ones.
    suspend fun finishRegistration() {
        userRepository.setOfflineMode(true)
        userRepository.fetchWallet()
        authStatusNotifier.clear()
        unauthorizedNotifier.send(AuthStatus.NONE)
    }

    // Applies a back-step choice from the screen. It asks the backend to move currentStepId's
    // registration to the given step and configuration, then handles the returned step like any
    // other.
    fun setEvent(action: BackStepData) {
        launchRequest(progress = ::setGlobalProgressVisibility, onError = ::triggerError) {
            handleStep(changeRegistrationStepUseCase.registerSafely(currentStepId, action.step, action.configurationId))
        }
    }

    // Updates one field by name. With isCommit false, it runs live checks and lookups; with
    // isCommit true, it runs the final validation for that field. At the end the changed copy is
    // written back into the field's flow. An unknown id changes nothing.
    fun onInputChanged(id: String, value: String, isCommit: Boolean) {
        val currentItem = stepItems.value?.firstOrNull { it.value.name == id }?.value
        // For a Betarabia phone field, a commit carries the chosen prefix key, which is stored as
        // selectedKey. Plain typing stores the number itself as value.
        val changedItem = if (brand == Brand.Betarabia && currentItem.isPhoneNumber() && isCommit) {
            currentItem?.copy(selectedKey = value)
        } else {
            currentItem?.copy(value = value)
        }
        Timber.d("DynamicRegistrationViewModel onInputChanged $id and done: $isCommit")

        if (changedItem != null) {
            // PersonalDataType is read as a Double and defaults to 0. A non-Double value is
            // treated as type 0.
            val typeValue: Number = (changedItem.additionalData?.get("PersonalDataType") as? Double) ?: 0
            // While the user types an email, the matching confirm field is re-checked. This lets a
            // mismatch appear or clear without editing the confirm field again.
            if (PersonalDataType.fromValue(typeValue.toInt()) == PersonalDataType.Email && !isCommit) {
                // The confirm field's name is "confirm" plus this field's name, matched ignoring
                // case. For example, "Email" finds "confirmEmail" or "confirmemail".
                val confirmName = "confirm" + changedItem.name
                val confirmItem = stepItems.value?.firstOrNull {
                    it.value.name.lowercase(Locale.ROOT) == confirmName.lowercase(Locale.ROOT)
                }?.value
                Timber.d("DynamicRegistrationViewModel onInputChanged EMAIL $id and value $confirmName and foundinput: ${confirmItem?.name}")
                // A confirm field still empty is left alone, so no mismatch is shown before the
                // user reaches it.
                if (confirmItem != null && !confirmItem.value.isNullOrEmpty()) {
                    val result: ValidationResult = when {
                        value.isEmpty() -> ValidationResult.ValidationError(ValidationFailReason.EmptyConfirmation)
                        value == confirmItem.value -> ValidationResult.Valid
                        else -> ValidationResult.ValidationError(ValidationFailReason.NotMatching)
                    }
                    // The confirm item is changed in place, without a new emission on its flow.
                    // The change shows once that flow or the list is next republished.
                    confirmItem.validationResult = result
                    if (result is ValidationResult.ValidationError) {
                        confirmItem.hasErrors = true
                        confirmItem.error = ("register_need_match_" + confirmItem.name).lowercase(Locale.ROOT)
                    } else if (result is ValidationResult.Valid) {
                        confirmItem.hasErrors = false
                        confirmItem.error = ""
                    }
                }
            }
        }

        // Read from the changed copy, which has the same regex as the current item.
        val idPattern = changedItem?.formatRegex
        // ID inputs are checked locally against the regex while typing. Only a match goes on to
        // the remote check. A failed remote check counts as InvalidValue, and the outcome is
        // written back into the field's flow, whether the check succeeds or fails, while the
        // field still holds the checked text.
        if (changedItem.isPersonalCode() && !isCommit && changedItem != null && idPattern != null) {
            Timber.d("DynamicRegistrationViewModel onInputChanged $id and value $value and regex ${changedItem.formatRegex}")
            // A failed regex is logged only while typing. The field is not flagged until commit or
            // submit.
            var validationResult: ValidationResult = if (matchesPattern(value, idPattern)) {
                ValidationResult.Valid
            } else {
                ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
            }
            if (validationResult is ValidationResult.ValidationError) {
                Timber.d("DynamicRegistrationViewModel onInputChanged regex validation $validationResult")
            } else {
                // The remote check and its write-back run in a coroutine. They finish after this
                // method has already stored the typed value, so the equality check in onFinally
                // compares against that stored value.
                launchRequest(
                    onError = { validationResult = ValidationResult.ValidationError(ValidationFailReason.InvalidValue) },
                    onFinally = {
                        val field = stepItems.value?.firstOrNull { it.value.name == id }
                        if (field != null && field.value.value == value) {
                            // The result is written onto the same changedItem copy that was stored
                            // earlier, and then reassigned to the flow so observers are notified.
                            changedItem.validationResult = validationResult
                            changedItem.hasErrors = validationResult is ValidationResult.ValidationError
                            field.value = changedItem
                        }
                    }
                ) {
                    // The remote check answers 0 for an ID it accepts.
                    validationResult = if (checkIdUseCase.fetchErrorCode(value) == 0) ValidationResult.Valid
                    else ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                }
            }
        }

        // Postcode fields start a lookup while typing. A value equal to the stored one, ignoring
        // case, returns at once, which also skips the validation and write-back below.
        if (changedItem.isPostalCode() && !isCommit) {
            Timber.d("DynamicRegistrationViewModel onInputChanged " + value.length + " >= 2")
            val previousValue = stepItems.value?.firstOrNull { it.value.name == id }?.value?.value
            if (previousValue.equals(value, ignoreCase = true)) {
                return
            }
            // Digits are preferred as the query, and letters are used when there are fewer than
            // two digits. For example, "1000 Brussels" queries "1000", "AB" queries "AB", and "B1"
            // queries nothing.
            if (value.length >= 2) {
                var query = value.filter { it.isDigit() }
                if (query.length < 2) {
                    query = value.filter { it.isLetter() }
                }
                if (query.length >= 2) {
                    Timber.d("DynamicRegistrationViewModel onInputChanged searchAddressFlow.tryEmit($query)")
                    // tryEmit does not suspend. The debounced collector in init picks up the
                    // query.
                    searchFlow.tryEmit(query)
                }
            }
        }

        // Address fields ask Places for suggestions while typing. As with postcodes, an unchanged
        // value, ignoring case, returns early.
        if (changedItem.isAddress() && !isCommit) {
            Timber.d("DynamicRegistrationViewModel onInputChanged " + value.length + " >= 2")
            val previousValue = stepItems.value?.firstOrNull { it.value.name == id }?.value?.value
            if (previousValue.equals(value, ignoreCase = true)) {
                return
            }
            // Three characters are needed before a request is sent.
            if (value.length >= 3) {
                // The last query sent is remembered, so the same text never triggers a second
                // request.
                if (etSearchAddressTextField != value) {
                    etSearchAddressTextField = value
                    // Each request gets a new session token, is limited to address results, and is
                    // restricted to the first configured country code.
                    val request = FindAutocompletePredictionsRequest.builder()
                        .setSessionToken(AutocompleteSessionToken.newInstance())
                        .setQuery(etSearchAddressTextField)
                        .setTypesFilter(listOf("address"))
                        .setCountries(CountryConfig.countryCodes.first())
                        .build()
                    // The result arrives on a task listener and is not tied to the view model's
                    // lifecycle.
                    placesClient.findAutocompletePredictions(request)
                        .addOnSuccessListener { response ->
                            addressSuggestions.setValue(response.autocompletePredictions.map {
                                // Only the place id and full text are kept; the other prediction
                                // fields are null.
                                GoogleMapPrediction(it.placeId, it.getFullText(null).toString(), null, null, null)
                            })
                        }
                        .addOnFailureListener { exception -> Timber.d(exception.toString()) }
                }
            }
        }

        // Password fields are checked against the configured requirements on every change, whether
        // committed or not.
        if (changedItem.hasPasswordCheckHandler()) {
            // Creates a new validator on each call.
            val result = PasswordCriteriaValidator(uiConfig.passwordRequirements).validate(value)
            changedItem?.validationResult = result
            val isError = result is ValidationResult.ValidationError
            if (isError && changedItem != null) {
                // The error key is built from the field name. For example, "Password" becomes
                // "password_regex_validation".
                changedItem.error = (changedItem.name + "_regex_validation").lowercase(Locale.ROOT)
            }
            // A valid result clears hasErrors, but error keeps its previous text.
            changedItem?.hasErrors = isError
        } else if (isCommit) {
            val result: ValidationResult?
            val pattern = changedItem?.formatRegex
            // On commit, a field with a regex is judged only by that regex, even when it is
            // mandatory. The result sets hasErrors at the end of this branch.
            if (changedItem != null && pattern != null) {
                result = if (matchesPattern(value, pattern)) {
                    ValidationResult.Valid
                } else {
                    ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                }
                // Only the error text is set here. hasErrors is set further down from result.
                if (result is ValidationResult.ValidationError) {
                    changedItem.error = (changedItem.name + "_regex_validation").lowercase(Locale.ROOT)
                }
            } else if (changedItem != null && changedItem.isMandatory) {
                // A mandatory field without a regex is checked by type ordinal. Ordinal 4 must be
                // "true", ignoring case. Ordinal 6 is not checked. Every other type uses a confirm
                // match or a non-blank check.
                when (changedItem.type.ordinal) {
                    4 -> {
                        result = if (value.lowercase(Locale.ROOT) == "true") {
                            ValidationResult.Valid
                        } else {
                            ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                        }
                        changedItem.validationResult = result
                        if (result is ValidationResult.ValidationError) {
                            changedItem.hasErrors = true
                            changedItem.error = "register_field_required"
                        } else if (result is ValidationResult.Valid) {
                            changedItem.hasErrors = false
                            changedItem.error = ""
                        }
                    }
                    // A null result ends with hasErrors set to false.
                    6 -> result = null
                    else -> {
                        val name = changedItem.name
                        // The seven characters of "confirm" are removed to find the original
                        // field. For example, "confirmEmail" compares against "Email", ignoring
                        // case.
                        if (name.lowercase(Locale.ROOT).startsWith("confirm", ignoreCase = true)) {
                            val baseName = name.substring(7)
                            val otherValue = stepItems.value
                                ?.firstOrNull { it.value.name.equals(baseName, ignoreCase = true) }?.value?.value
                            // An empty confirm value is reported as EmptyConfirmation before any
                            // comparison.
                            result = when {
                                value.isEmpty() -> ValidationResult.ValidationError(ValidationFailReason.EmptyConfirmation)
                                value == otherValue -> ValidationResult.Valid
                                else -> ValidationResult.ValidationError(ValidationFailReason.NotMatching)
                            }
                            Timber.d("DynamicRegistrationViewModel onInputChanged EMAIL $id and value $baseName and validationResult: $result")
                            changedItem.validationResult = result
                            if (result is ValidationResult.ValidationError) {
                                changedItem.hasErrors = true
                                changedItem.error = "register_need_match_".plus(name).lowercase(Locale.ROOT)
                            } else if (result is ValidationResult.Valid) {
                                changedItem.hasErrors = false
                                changedItem.error = ""
                            }
                        } else {
                            // Whitespace-only input counts as missing.
                            result = if (value.isNotBlank()) {
                                ValidationResult.Valid
                            } else {
                                ValidationResult.ValidationError(ValidationFailReason.MissingValueError)
                            }
                            Timber.d("Mandatory input validation result $result and name $id")
                            changedItem.validationResult = result
                            if (result is ValidationResult.ValidationError) {
                                changedItem.hasErrors = true
                                changedItem.error = "register_field_required"
                            } else if (result is ValidationResult.Valid) {
                                changedItem.hasErrors = false
                                changedItem.error = ""
                            }
                        }
                    }
                }
            } else if (changedItem != null) {
                val data = changedItem.additionalData
                // An optional field becomes required through RequiredField. It fails when empty
                // while the other field equals RequiredValue.
                if (data != null && data.containsKey("RequiredField")) {
                    val requiredField = data["RequiredField"]
                    val requiredValue = data["RequiredValue"]
                    val requiredNotValue = data["RequiredNotValue"]
                    // A missing field with the RequiredField id gives null here.
                    val dependencyValue = stepItems.value?.firstOrNull { it.value.name == requiredField }?.value?.value
                    val currentValue = changedItem.value
                    // RequiredValue is compared directly with the other field's text, so it
                    // matches only when it is stored as that same string.
                    result = if ((currentValue == null || currentValue.isEmpty()) && requiredValue == dependencyValue) {
                        changedItem.error = "register_field_required"
                        ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                    } else if (!changedItem.value.isNullOrEmpty() || dependencyValue == requiredNotValue.toString()) {
                        ValidationResult.Valid
                    } else {
                        changedItem.error = "register_field_required"
                        ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                    }
                } else {
                    // Optional fields without a dependency get no result, so their error flag is
                    // cleared.
                    result = null
                }
            } else {
                result = null
            }
            // Applies to every commit path, including the confirm and checkbox branches that
            // already set it.
            changedItem?.hasErrors = result is ValidationResult.ValidationError
        }

        if (changedItem != null) {
            Timber.d("DynamicRegistrationViewModel onInputChanged changing step items with new data")
            // Assigning the flow's value notifies that field's observers without replacing the
            // list.
            stepItems.value?.firstOrNull { it.value.name == id }?.value = changedItem
            // A committed select resets its dependent select from the step's original items.
            if (changedItem.type == ButtonType.SELECT_INPUT) {
                updateDependentSelect(changedItem.name, changedItem.value, currentStep.value?.stepData?.items)
            }
        }
    }

    // If the form is valid, it submits the step. If not, it republishes the fields so the errors
    // just set by validateFields are shown.
    fun submitStep() {
        // Full mode: every required field is checked again, and errors are written onto the items.
        if (validateFields(isInitialLoad = false)) {
            launchRequest(progress = ::setGlobalProgressVisibility, onError = ::triggerError) {
                // Set inside the request, after the loading indicator has started.
                isProcessingStep = true
                val response = currentStep.value
                // Nothing is submitted before a step has loaded.
                if (response == null) {
                    isProcessingStep = false
                    return@launchRequest
                }
                // A finished simple-flow registration completes locally without calling the
                // backend.
                if (isRegistrationFinished(response)) {
                    finishRegistration()
                    when (brand.ordinal) {
                        2 -> navigationEvents.setValue(RegistrationEvent.CreatePin)
                        else -> navigationEvents.setValue(RegistrationEvent.Close)
                    }
                    return@launchRequest
                }
                val submittedItems = ArrayList<StepItem>()
                val fields = stepItems.value
                if (fields != null) {
                    for (field in fields) {
                        val item = field.value
                        // A field with no value but a FallbackValue entry is sent with that
                        // entry's text.
                        if (item.value == null && item.additionalData?.containsKey("FallbackValue") == true) {
                            submittedItems.add(item.copy(value = item.additionalData!!["FallbackValue"].toString()))
                            continue
                        }
                        // Scooore postcodes send only the first run of digits. "1000 Brussels"
                        // sends "1000", and a value without digits is sent unchanged.
                        if (item.isPostalCode() && brand == Brand.Scooore) {
                            val currentValue = item.value
                            val digits = if (currentValue != null) {
                                Regex("\\d+").find(currentValue, 0)?.value ?: currentValue
                            } else {
                                null
                            }
                            submittedItems.add(item.copy(value = digits))
                            continue
                        }
                        // All other values are sent trimmed, and a null value stays null.
                        submittedItems.add(item.copy(value = item.value?.trim()))
                    }
                }
                // The submitted step is the current response with its items swapped for the
                // prepared ones.
                val request = response.copy(stepData = response.stepData.copy(items = submittedItems))
                var newResponse = submitRegistrationStepUseCase.submit(request)
                // After submitting, a status with ordinal 0 to 2 starts a new registration for
                // every brand except ordinal 3, and currentStepId moves to it.
                when (newResponse.registrationStatus.ordinal) {
                    0, 1, 2 -> if (brand.ordinal != 3) {
                        newResponse = startRegistrationUseCase.start(null)
                        currentStepId = newResponse.registrationId
                    }
                    3, 4 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                // The new step is shown before its error is reported, so the error appears over
                // the returned step.
                handleStep(newResponse)
                val stepData = newResponse.stepData
                // TooManyPendingRegistrations is turned into a prefixed message key. Any other
                // error text is passed through as the message.
                if (stepData.hasError) {
                    val errorMessage = stepData.error
                    registrationEvents.setValue(
                        if (errorMessage == "TooManyPendingRegistrations") {
                            Throwable("registerError_TooManyPendingRegistrations")
                        } else {
                            Throwable(errorMessage)
                        }
                    )
                }
                // Reset only after the response and any error have been handled.
                isProcessingStep = false
            }
        } else if (currentStep.value != null) {
            // Copies the current items into new flows. Observers get a new list and redraw the
            // errors validateFields just set.
            val values = ArrayList<StepItem>()
            stepItems.value?.forEach { values.add(it.value) }
            stepItems.setValue(values.map { MutableStateFlow(it) }.toList())
        }
    }

    fun triggerError(error: Throwable) {
        // Used as the onError handler for the requests in this class.
        registrationEvents.setValue(error)
    }

    // The form's events (back, close, input, links, resend, submit, itsme sign-up) are handled by
    // RegistrationEventLambda.
    fun handleAction(uiEvent: FormEvent) {
        viewModelScope.launch { RegistrationEventLambda(this@DynamicRegistrationViewModel)(uiEvent) }
    }

    fun validateFields(isInitialLoad: Boolean): Boolean {
        // With no fields loaded the form counts as valid.
        val items = stepItems.value ?: return true
        // Hidden fields, and fields whose RequiredField condition does not hold, are skipped
        // entirely.
        val itemsToValidate = items.filter { isValidationRequired(it.value, items) }

        var allFieldsValid = true

        for (field in itemsToValidate) {
            val item = field.value
            // On initial load, a Betarabia phone field whose value equals its prefix key is
            // cleared and treated as valid, so a preset key is not shown as the number.
            if (item.isPhoneNumber() && brand == Brand.Betarabia && item.value.equals(item.selectedKey) && isInitialLoad) {
                item.value = ""
                continue
            }
            // Initial load only reports errors fields already carry: a field without errors
            // passes, and a field with errors skips this block and fails. Full mode validates
            // every field.
            if (!isInitialLoad || !item.hasErrors) {
                if (isInitialLoad) continue
                val pattern = item.formatRegex
                if (pattern != null) {
                    // Betarabia phone numbers are matched with the selected prefix's name in
                    // front. For example, prefix "+32" and value "470123456" are tested as
                    // "+32470123456".
                    val result: ValidationResult = if (item.isPhoneNumber() && brand == Brand.Betarabia) {
                        val prefix = item.values?.firstOrNull { it.id == item.selectedKey }?.name
                        if (matchesPattern(prefix + item.value, pattern)) {
                            ValidationResult.Valid
                        } else {
                            ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                        }
                    } else {
                        if (matchesPattern(item.value?.trim(), pattern)) {
                            ValidationResult.Valid
                        } else {
                            ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                        }
                    }
                    // For Scooore personal codes a passing regex is not enough. An earlier failed
                    // remote check still fails the form, and only an unset or Valid earlier result
                    // passes.
                    if (brand == Brand.Scooore && item.isPersonalCode()) {
                        val previousResult = item.validationResult
                        if (result is ValidationResult.Valid &&
                            (previousResult == null || previousResult is ValidationResult.Valid)
                        ) continue
                    } else if (item.hasPasswordCheckHandler()) {
                        // Password fields fail on a regex mismatch, but their message is left as
                        // set by onInputChanged.
                        if (result !is ValidationResult.ValidationError) continue
                    } else {
                        // Any result that is not a ValidationError passes. Only Valid also clears
                        // the error flag and text.
                        item.validationResult = result
                        if (result !is ValidationResult.ValidationError) {
                            if (result is ValidationResult.Valid) {
                                item.hasErrors = false
                                item.error = ""
                            }
                            continue
                        }
                        item.hasErrors = true
                        item.error = (item.name + "_regex_validation").lowercase(Locale.ROOT)
                    }
                } else if (item.isMandatory) {
                    // A mandatory checkbox must hold "true", ignoring case.
                    if (item.type == ButtonType.CHECKBOX_INPUT) {
                        val result: ValidationResult = if (item.value?.lowercase(Locale.ROOT) == "true") {
                            ValidationResult.Valid
                        } else {
                            ValidationResult.ValidationError(ValidationFailReason.InvalidValue)
                        }
                        item.validationResult = result
                        if (result !is ValidationResult.ValidationError) {
                            if (result is ValidationResult.Valid) {
                                item.hasErrors = false
                                item.error = ""
                            }
                            continue
                        }
                        item.hasErrors = true
                        item.error = "register_field_required"
                    } else {
                        // A confirm field is compared with the field named after "confirm" is
                        // removed, as in onInputChanged.
                        if (item.name.lowercase(Locale.ROOT).startsWith("confirm")) {
                            val baseName = item.name.substring(7)
                            val currentValue = item.value
                            val otherValue = stepItems.value
                                ?.firstOrNull { it.value.name.equals(baseName, ignoreCase = true) }?.value?.value
                            val result: ValidationResult = when {
                                // An empty confirm value fails, but a null one is compared, so
                                // null passes when the original field is also null.
                                currentValue != null && currentValue.isEmpty() ->
                                    ValidationResult.ValidationError(ValidationFailReason.EmptyConfirmation)
                                currentValue == otherValue -> ValidationResult.Valid
                                else -> ValidationResult.ValidationError(ValidationFailReason.NotMatching)
                            }
                            item.validationResult = result
                            if (result !is ValidationResult.ValidationError) {
                                if (result is ValidationResult.Valid) {
                                    item.hasErrors = false
                                    item.error = ""
                                }
                                continue
                            }
                            item.hasErrors = true
                            item.error = ("register_need_match_" + item.name).lowercase(Locale.ROOT)
                        } else {
                            // Scooore addresses use LettersWithoutDigitsValidator, while every
                            // other mandatory field uses the not-blank validator.
                            val result = if (item.isAddress() && brand == Brand.Scooore) {
                                AddressValidator().validate(item.value)
                            } else {
                                MandatoryValidator().validate(item.value)
                            }
                            Timber.d("validateFields Mandatory validationresult $result and name ${item.name}")
                            item.validationResult = result
                            if (result !is ValidationResult.ValidationError) {
                                if (result is ValidationResult.Valid) {
                                    item.hasErrors = false
                                    item.error = ""
                                }
                                continue
                            }
                            item.hasErrors = true
                            item.error = "register_field_required"
                        }
                    }
                } else {
                    val data = item.additionalData
                    // A field that is neither regex-bound nor mandatory, and has no dependency,
                    // always passes.
                    if (data == null || !data.containsKey("RequiredField")) continue
                    val requiredField = item.additionalData!!["RequiredField"]
                    val requiredValue = item.additionalData?.get("RequiredValue")
                    val requiredNotValue = item.additionalData?.get("RequiredNotValue")
                    var dependencyValue: String? = null
                    val currentFields = stepItems.value
                    if (currentFields != null) {
                        // Finds the field named by RequiredField.
                        dependencyValue = currentFields.first { it.value.name == requiredField }.value.value
                    }
                    // Only a null value fails on the RequiredValue match; an empty string moves on
                    // to the next check.
                    if (item.value == null && requiredValue == dependencyValue) {
                        item.hasErrors = true
                        item.error = "register_field_required"
                    } else {
                        // A filled field passes, and so does an empty one whose dependency equals
                        // RequiredNotValue in its toString form.
                        if (!item.value.isNullOrEmpty() || dependencyValue == requiredNotValue.toString()) continue
                        item.hasErrors = true
                        item.error = "register_field_required"
                    }
                }
            }
            // Reached by every failing field, but the loop goes on, so all failing fields get
            // their error set in one pass.
            allFieldsValid = false
        }
        // True only if no field reached the failure line above.
        return allFieldsValid
    }

    // Navigation targets for the screen, delivered once each through navigationEvents.
    sealed interface RegistrationEvent {
        /**
         * Carries the step and optional configuration chosen in onBackClicked.
         */
        data class Back(val backStepData: BackStepData) : RegistrationEvent

        data object Close : RegistrationEvent

        data object ContactUs : RegistrationEvent

        data object CreatePin : RegistrationEvent

        data object ItsmeDataError : RegistrationEvent

        data class ItsmeSignUp(val url: String) : RegistrationEvent

        data object Login : RegistrationEvent

        data class Reject(val error: Throwable?) : RegistrationEvent

        data object SendEmail : RegistrationEvent

        data class Webview(val url: String) : RegistrationEvent

        data object Welcome : RegistrationEvent

        data object WelcomeBack : RegistrationEvent
    }
}
