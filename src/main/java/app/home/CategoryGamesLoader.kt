/*
 * Loads games for every OtherCategory entry of a home categories section and returns the results
 * keyed by category. It sends one concurrent getSessionCount request per category with the given
 * pageSize.
 */
package app.home

import app.api.NotificationApi
import app.api.SessionApi
import app.casino.games.FilterOption
import app.casino.games.GameDetails
import app.home.state.HomeSection
import com.pelvevan.casino.domain.model.Category
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CategoryGamesLoader(
    private val categoryRepository: NotificationApi,
    private val gameRepository: SessionApi
) {

    suspend fun loadCategoryGames(pageSize: Int, categories: HomeSection.CategoriesSection): Map<Category, List<GameDetails>> {
        return coroutineScope {
            // Other filter option kinds are skipped and get no map entry.
            val requests = categories.homeScreenCategories.filterIsInstance<FilterOption.OtherCategory>()
            val categoryGames: List<Pair<Category, List<GameDetails>>> = requests.map {
                async {
                    it.category to gameRepository.getSessionCount(it.category.id, pageSize)
                }
            }.awaitAll()

            // Duplicate categories keep the last result. One failed request cancels the rest and
            // fails the whole call.
            categoryGames.toMap()
        }
    }
}
