/*
 * Loads the lobby's categories section and its header and crash-games categories at the same time,
 * then loads games for the chosen filter and rebuilds the categories list. The lobby section must
 * be awaited first, because its CategoriesSection result feeds loadFilteredItems. Everything runs
 * inside coroutineScope, so load returns only after every child finishes, and a failure in one
 * cancels the others.
 */
package app.home2

import app.casino.games.FilterOption
import app.casino.games.Filters
import app.home.state.HomeSection
import com.pelvevan.casino.domain.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CategoryLoader(
    private val viewModel: HomeViewModel,
    private val filter: FilterOption,
    private val sorting: Filters,
    private val categoryIds: List<Long>,
) {
    suspend fun load(scope: CoroutineScope) {
        coroutineScope {
            val categoriesDeferred = async {
                viewModel.loadCategories(filter, false, listOf(Category.CategoryItem.CASINO_LOBBY))
            }
            val headerDeferred = async {
                viewModel.loadCategories(
                    filter,
                    false,
                    listOf(Category.CategoryItem.HEADER, Category.CategoryItem.CRASH_GAMES)
                )
            }

            viewModel.categoriesSectionState.j(categoriesDeferred.await())
            val categoriesSection = categoriesDeferred.await() as HomeSection.CategoriesSection
            // The header result is discarded; awaiting it only makes sure that load has completed,
            // and any failure has surfaced, before games are loaded.
            headerDeferred.await()

            val gamesDeferred = async {
                viewModel.loadFilteredItems(filter, sorting, categoryIds, categoriesSection)
            }
            val games = gamesDeferred.await()

            // Throws NoSuchElementException when the section has no default option
            val defaultOption = categoriesSection.categories.first { it == FilterOption.Default }
            val categoriesState = viewModel.categoriesState
            // A null current list passes through as null. Otherwise special items are dropped,
            // game-of-the-week sections are removed, and the loaded games are appended at the end.
            categoriesState.j(categoriesState.d()?.let { list ->
                list.filterOutSpecialItems().map { item ->
                    if (item is HomeSection.CategoriesSection) {
                        // For filter F, the section is narrowed to [Default, F] with F selected,
                        // whatever categories it held before.
                        item.copy(
                            categories = listOf(defaultOption, filter),
                            selectedHomeScreenCategory = filter
                        )
                    } else item
                }.filterNot { it is HomeSection.GameOfTheWeekSection } + games
            })
        }
    }
}
