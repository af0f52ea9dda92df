/*
 * Wraps a clicked game in a GameClicked search intent and passes it to the given callback.
 */
package app.search.sheet

import app.home.state.HomeSection
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent

class GameDetailsClickHandler(
    private val onGameClick: (SearchIntent.GameClicked) -> Unit
) : (HomeSection.GameDetailsWithFavorites) -> Unit {
    override fun invoke(gameDetails: HomeSection.GameDetailsWithFavorites) {
        onGameClick(SearchIntent.GameClicked(gameDetails))
    }
}
