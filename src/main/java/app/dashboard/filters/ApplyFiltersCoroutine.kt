/*
 * Turns the studio, theme and sort selections into a Filters value, saves it to the filters
 * repository, and then emits ApplyRequested on resultEvents.
 */
package app.dashboard.filters

import app.casino.games.SortBy
import app.casino.games.Filters

// Builds filters from the current selections, applies them and reports the result
internal suspend fun GameFilterViewModel.applyFiltersCoroutine() {
    val selectedStudioValue = gameStudios.find { it.name == selectedStudio.value }

    val selectedThemeValue = gameThemes.find { it == selectedTheme.value }

    val selectedAspectValue = SortBy.values().find { it.key == selectedAspect.value }

    // Starts from an all-null Filters and sets only fields that have a match, so a studio name
    // missing from gameStudios leaves provider null.
    val newFilters = Filters(null, null, null)
        .let { filters -> selectedStudioValue?.let { filters.copy(provider = it) } ?: filters }
        .let { filters -> selectedThemeValue?.let { filters.copy(theme = it) } ?: filters }
        .let { filters -> selectedAspectValue?.let { filters.copy(sortBy = it) } ?: filters }

    applyFiltersUseCase.filtersRepository.saveItem(newFilters)

    resultEvents.setValue(GameFilterViewModel.FilterEvent.ApplyRequested)
}
