/*
 * Turns the typed address queries held by the shared AddressFormViewModel into address suggestion
 * lists. It collects the helper's searchQueries through a 500 ms debounce and shows a single
 * Loading row. It then runs the helper's addressSuggestionsUseCase and posts the mapped results
 * back into the helper's suggestions. A failed lookup posts an empty list. The running job and the
 * result list both live on the helper, so observers of the helper see every update.
 */
package app.addressform

import androidx.lifecycle.viewModelScope
import app.account3.RegistrationConfig
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.coroutines.cancelSafely as cancelJob
import app.ixnelia.launchCollecting as collectFlow
import coroutineutils.launchCatching
import limits.ValidatorsHolder
import app.usecase.PersonalDetailsFieldMapper
import com.pelvevan.domain.models.auth.RegisterDataBundle
import kotlinx.coroutines.flow.debounce

class PersonalDetailsPreloadViewModel(
    getPersonalDataFieldsUseCase: PersonalDetailsFieldMapper,
    registerDataBundle: RegisterDataBundle,
    isPersonValidUseCase: ValidatorsHolder,
    private val analyticsManager: AnalyticsTracker,
    personalFormViewModelHelper: AddressFormViewModel,
    private val personalDetailsConfig: RegistrationConfig,
) : BaseViewModel() {

    init {
        val scope = viewModelScope
        // Each debounced query cancels the previous lookup before starting a new one
        scope.collectFlow({ personalFormViewModelHelper.searchQueries.debounce(500L) }) { query ->
            personalFormViewModelHelper.suggestions.value = listOf(PersonalDataAdapter.AddressListItem.Loading)
            personalFormViewModelHelper.searchJob?.let { cancelJob(it) }
            // The job is stored on the helper so the next debounced query can cancel it.
            personalFormViewModelHelper.searchJob = scope.launchCatching(
                onError = {
                    personalFormViewModelHelper.suggestions.postValue(emptyList())
                },
            ) {
                // With debounce, typing "Ru" then "Rue" less than 500 ms apart sends only "Rue"
                // here.
                val list = personalFormViewModelHelper.addressSuggestionsUseCase.invoke(query)
                personalFormViewModelHelper.suggestions.postValue(list.map {
                    PersonalDataAdapter.AddressListItem.AddressSuggestionItem(it)
                })
            }
        }
    }
}
