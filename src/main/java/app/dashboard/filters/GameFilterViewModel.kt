/*
 * Holds the state for a game filter picker. At init it loads providers and themes in parallel,
 * reads the first stored Filters, and copies its provider name, theme and sort key into the three
 * selection LiveData. updateFlags compares the selections with those stored filters to set
 * hasChanges and hasSelection. Nothing here observes the selections, so callers must call
 * updateFlags after changing one.
 */
package app.dashboard.filters

import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.casino.games.Filters
import app.casino.games.Provider
import app.livedata.SingleLiveEvent
import app.home.FiltersHolder
import app.home.FiltersInteractor
import app.home.GameDetailsCacheUseCase
import app.home.ProvidersHolder
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import app.dashboard.filters.FiltersPickerData as PickerData

class GameFilterViewModel(
    private val getAllProvidersUseCase: ProvidersHolder,
    private val getGameThemesUseCase: GameDetailsCacheUseCase,
    internal val applyFiltersUseCase: FiltersHolder,
    private val getCurrentFiltersUseCase: FiltersInteractor
) : BaseViewModel() {

    /**
     * Read by the pickers and applyFiltersCoroutine; empty until the init loads finish.
     */
    internal var gameStudios: List<Provider> = emptyList()
    internal var gameThemes: List<String> = emptyList()

    internal val toastEvents = SingleLiveEvent<PickerData>()

    internal val dismissEvents = SingleLiveEvent<Unit>()

    internal val selectedStudio = MutableLiveData<String?>()

    internal val selectedTheme = MutableLiveData<String?>()

    internal val selectedAspect = MutableLiveData<String?>()

    /**
     * These are the filters read once at init. The value stays unset until loading finishes, so
     * until then updateFlags compares against nulls.
     */
    private val currentFilters = MutableLiveData<Filters>()

    internal val hasChanges = MutableLiveData(false)

    internal val hasSelection = MutableLiveData(false)

    internal val resultEvents = SingleLiveEvent<FilterEvent>()

    init {
        launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog) {
            coroutineScope {
                // Both loads run concurrently inside coroutineScope, so a failure in either one
                // cancels the other and ends the block before any state is set.
                val providersDeferred = async { getAllProvidersUseCase.providersRepository.confirm(false) }
                val themesDeferred = async { getGameThemesUseCase.gameDetailsCache.loadSnapshot() }

                gameStudios = providersDeferred.await()
                gameThemes = themesDeferred.await()

                // Only the first emission is taken, so later repository updates do not refresh
                // currentFilters.
                currentFilters.setValue(getCurrentFiltersUseCase.filtersRepository.observeItems().first())

                val filters = currentFilters.value
                selectedStudio.setValue(filters?.provider?.name)
                selectedTheme.setValue(filters?.theme)
                selectedAspect.setValue(filters?.sortBy?.key)

                updateFlags()
            }
        }
    }

    fun updateFlags() {
        val current = currentFilters.value
        val newStudio = selectedStudio.value
        val newTheme = selectedTheme.value
        val newAspect = selectedAspect.value

        // Changed when any selection differs from the currently applied filters
        val isChanged = newStudio != current?.provider?.name ||
                newTheme != current?.theme ||
                newAspect != current?.sortBy?.key

        // For example, a stored provider named A with selection B gives true. Both values being
        // null counts as equal, so with no selections and no stored filters the result is false.
        hasChanges.setValue(isChanged)
        // This is true when at least one selection is non-null, whether or not it matches the
        // stored filters.
        hasSelection.setValue(listOf(selectedStudio, selectedTheme, selectedAspect).any { it.value != null })
    }

    /**
     * This is the only event type sent on resultEvents, emitted by applyFiltersCoroutine after
     * saving.
     */
    internal sealed class FilterEvent {
        object ApplyRequested : FilterEvent()
    }
}
