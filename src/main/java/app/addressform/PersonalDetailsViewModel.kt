/*
 * Drives postcode suggestions for the personal details screen. On creation it records a screen
 * event, initializes Places and creates its client. It then collects query strings from a private
 * event flow through a 500 ms debounce. Each query shows a Loading group and runs
 * BelgiumPostcodeLookup, then posts the results wrapped as SelectedOption into suggestions. An
 * error posts an empty list instead.
 */
package app.addressform

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account3.AccountSettingsConfig
import app.account3.RegistrationConfig
import app.address.usecase.BelgiumPostcodeLookup
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.flow.createSharedFlow as createEventFlow
import app.coroutines.cancelSafely as cancelJob
import app.ixnelia.launchCollecting as collectFlow
import coroutineutils.launchCatching
import app.model.AnalyticsEvent
import app.usecase.PersonalDetailsFieldMapper
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.pelvevan.domain.models.auth.RegisterDataBundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce

class PersonalDetailsViewModel(
    registerDataBundle: RegisterDataBundle,
    private val getPostcodeSuggestionsUseCase: BelgiumPostcodeLookup,
    private val analyticsManager: AnalyticsTracker,
    private val personalDetailsConfig: RegistrationConfig,
    getPersonalDataFieldsUseCase: PersonalDetailsFieldMapper,
    uiConfig: AccountSettingsConfig,
    context: Context,
) : BaseViewModel() {
    private val dispatcher = createEventFlow<String>()

    private val fieldValues: Map<String, String> = emptyMap()

    private val suggestions = MutableLiveData<List<ProfileOptions.OptionsGroup>>()

    /**
     * Holds the latest lookup so the next debounced query can cancel it; null until the first
     * query arrives.
     */
    private var searchJob: Job? = null

    /**
     * Assigned once in init; Places must be initialized before createClient is called, so those
     * two calls keep their order.
     */
    private val placesClient: PlacesClient

    init {
        analyticsManager.trackEvent(AnalyticsEvent.PersonalDetailsScreen)
        Places.initializeWithNewPlacesApiEnabled(context, "DEFAULT_API_KEY")
        placesClient = Places.createClient(context)

        // Each debounced query cancels the previous lookup before starting a new one
        viewModelScope.collectFlow({ dispatcher.debounce(500L) }) { param ->
            suggestions.value = listOf(ProfileOptions.OptionsGroup.Loading)
            searchJob?.let { cancelJob(it) }
            searchJob = viewModelScope.launchCatching(
                onError = {
                    suggestions.postValue(emptyList())
                },
            ) {
                val list = getPostcodeSuggestionsUseCase.invoke(param)
                // postValue lets the coroutine publish from any thread; if several posts land
                // before the main thread runs, LiveData delivers only the last.
                suggestions.postValue(list.map {
                    ProfileOptions.OptionsGroup.SelectedOption(it)
                })
            }
        }
    }

    override fun onScreenShown() {
        for (entry in fieldValues) {
        }
    }
}
