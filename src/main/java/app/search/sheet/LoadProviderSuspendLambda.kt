/*
 * Asks the search view model's suggestion use case to refresh its suggestions with the given
 * game's id.
 */
package app.search.sheet

import app.casino.games.GameDetails
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchViewModel

internal suspend fun SearchViewModel.loadProvider(
    gameDetails: GameDetails
) {
    addGameIdToSearchSuggestionsUseCase.refreshSuggestions(gameDetails.gameId)
}
