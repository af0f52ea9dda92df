/*
 * Closed set of user actions on the home screen. Objects stand for the search and
 * category-dropdown taps, and data classes carry the clicked banner, provider, game, category or
 * filter option. Because it is sealed, a when over HomeEvent can be exhaustive without an else.
 */
package app.home2

import app.casino.games.Banner
import app.casino.games.FilterOption
import app.casino.games.Provider
import app.home.state.HomeSection.GameDetailsWithFavorites
import com.pelvevan.casino.domain.model.Category

sealed interface HomeEvent {

    data object OnSearchButtonClick : HomeEvent
    data object OnCategoryDropDownClick : HomeEvent
    data class BannerClick(val banner: Banner) : HomeEvent
    data class ProviderClick(val provider: Provider) : HomeEvent
    data class FavoriteClick(val gameDetailsWithFavorites: GameDetailsWithFavorites) : HomeEvent
    data class GameClick(val gameDetails: GameDetailsWithFavorites) : HomeEvent
    data class SeeAllClick(val category: Category) : HomeEvent
    data class OnCategoryClick(val homeScreenCategory: FilterOption) : HomeEvent
}
