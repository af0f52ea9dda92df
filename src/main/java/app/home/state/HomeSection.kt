package app.home.state

import app.casino.games.Banner
import app.casino.games.FilterOption
import app.casino.games.GameDetails
import app.casino.games.Provider
import com.pelvevan.casino.domain.model.Category

/**
 * One row in the home feed.
 */
sealed class HomeSection {
    /**
     * Every row, including the Loading placeholder, must supply its own id.
     */
    abstract val id: String

    data class BannersSection(
        override val id: String,
        val banners: List<Banner>,
    ) : HomeSection()

    data class CategoriesSection(
        override val id: String,
        val homeScreenCategories: List<FilterOption>,
        val selectedHomeScreenCategory: FilterOption,
    ) : HomeSection()

    data class CategoryWithGamesSection(
        override val id: String,
        val category: Category,
        val gamesDetails: ArrayList<GameDetailsWithFavorites>,
    ) : HomeSection()

    /**
     * The banner may be null, so this row can exist with nothing to show.
     */
    data class GameOfTheWeekSection(
        override val id: String,
        val banner: Banner?,
    ) : HomeSection()

    data class ProvidersSection(
        override val id: String,
        val homeScreenProviders: List<Provider>,
    ) : HomeSection()

    /**
     * Row of up to three games. Built by [buildGameRows].
     */
    data class ThreeGamesSection(
        override val id: String,
        val gamesDetails: ArrayList<GameDetailsWithFavorites>,
    ) : HomeSection(), GameRow

    /**
     * Also a GameRow, but buildGameRows never creates it; it only yields ThreeGamesSection.
     */
    data class TwoGamesSection(
        override val id: String,
        val gamesDetails: ArrayList<GameDetailsWithFavorites>,
    ) : HomeSection(), GameRow

    data class LoadingSection(
        override val id: String,
    ) : HomeSection()

    /**
     * Not a row itself: it has no id and does not extend HomeSection. It wraps one game inside a
     * game-carrying row.
     */
    data class GameDetailsWithFavorites(
        val details: GameDetails,
        val isFavorite: Boolean,
        val showFavorites: Boolean,
    )

    /**
     * Marker for game-row sections — both [ThreeGamesSection] and [TwoGamesSection] carry a game list.
     */
    sealed interface GameRow

}
