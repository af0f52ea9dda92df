/*
 * Refreshes the home screen by running several view-model loads concurrently and merging their
 * results into the categories state. refresh opens a coroutine scope so fetchSections can start
 * four async loads at once, plus a fifth (category sections) once the casino lobby result is in.
 * The current categories state is then filtered and extended with a new categories section and the
 * category sections, handed to updateHome with the banners, optionally given the lives section,
 * and stored back.
 */
package app.home2

import app.casino.games.FilterOption
import app.casino.games.Filters
import app.home.state.HomeSection
import com.pelvevan.casino.domain.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HomeScreenRefresh(
    private val viewModel: HomeViewModel,
    private val category: FilterOption,
    private val query: Filters,
    private val categoryIds: List<Long>,
) {
    /**
     * coroutineScope returns only after every async child finishes, and a failure in any load
     * cancels the others and is rethrown from refresh.
     */
    suspend fun refresh() = coroutineScope {
        fetchSections(
            scope = this,
            selectedGroup = category,
            filters = query,
            ids = categoryIds,
        )
    }

    private suspend fun fetchSections(
        scope: CoroutineScope,
        selectedGroup: FilterOption,
        filters: Filters,
        ids: List<Long>,
    ) {
        val providersDeferred = scope.async {
            viewModel.loadCategories(selectedGroup, false, listOf(Category.CategoryItem.CASINO_LOBBY))
        }
        val recentDeferred = scope.async {
            viewModel.loadCategories(
                selectedGroup,
                false,
                listOf(Category.CategoryItem.HEADER, Category.CategoryItem.CRASH_GAMES),
            )
        }
        val bannersDeferred = scope.async {
            viewModel.loadBanners(false)
        }
        val livesDeferred = scope.async {
            viewModel.loadPromotions()
        }

        val providersPart = providersDeferred.await()
        viewModel.categoriesLoaded.value = recentDeferred.await()
        // Awaiting the completed Deferred again yields the same result; the cast throws
        // ClassCastException if it is not a CategoriesSection.
        val recents = recentDeferred.await() as HomeSection.CategoriesSection
        // The category sections depend on the casino lobby result, so they are loaded once it is available.
        val categoriesDeferred = scope.async {
            viewModel.loadCategorySections(selectedGroup, filters, ids, providersPart)
        }
        val bannersPart = bannersDeferred.await() as HomeSection.GameOfTheWeekSection
        val livesPart = livesDeferred.await() as HomeSection.ProvidersSection
        val categoriesPart = categoriesDeferred.await()

        // When categoriesState holds null, merged is null, so updateHome receives null, the lives
        // section is not added, and the state becomes an empty list.
        val merged = viewModel.categoriesState.value?.let { current ->
            val updated = viewModel.filterOutSpecialItems(current)
            (
                updated +
                    HomeSection.CategoriesSection(
                        id = recents.id,
                        homeScreenCategories = recents.homeScreenCategories.filter { it !is FilterOption.ForYou },
                        selectedHomeScreenCategory = selectedGroup,
                    ) +
                    categoriesPart
                ).toMutableList()
        }

        // Called before the lives section is appended to merged.
        viewModel.updateHome(merged, bannersPart)

        // The lives section is only shown outside the live casino.
        if (!viewModel.liveCasino && livesPart.items.isNotEmpty() && merged != null) {
            merged.add(livesPart)
        }

        viewModel.categoriesState.value = merged ?: emptyList()
    }
}
