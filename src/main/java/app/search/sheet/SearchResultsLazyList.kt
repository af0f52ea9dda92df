/*
 * Builds the search results lazy list. One header item always comes first, then one item for each
 * supported search item, in list order.
 */
package app.search.sheet

import androidx.compose.foundation.lazy.LazyListScope
import app.home.state.HomeSection
import com.pelvevan.casino.ui.screens.dashboard.home.search.ResultCountHeader
import com.pelvevan.casino.ui.screens.dashboard.home.search.ResultsListItem
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchRowsItem
import search.items.SearchItem

class SearchResultsLazyList(
    items: List<SearchItem>?,
    loading: Boolean,
    onAction: (SearchIntent) -> Unit
): (LazyListScope) -> Unit {
    private val items = items
    /**
     * The loading flag is stored as showProviders. When it is true, ThreeGames rows are left out.
     */
    private val showProviders = loading
    private val onItemClick = onAction

    override fun invoke(scope: LazyListScope) {
        // Added before the null check, so the header still appears when items is null or empty.
        scope.item(content = SearchItemContent.headerContent)

        // Header and provider items are always added, ThreeGames only when not loading, and other
        // item types add nothing.
        items?.forEach() { item ->
            when {
                item is SearchItem.SearchResultsHeader -> {
                    scope.item() { ResultCountHeader(item).invoke(this) }
                }
                item is SearchItem.SearchGameProviders -> {
                    scope.item() { ResultsListItem(item, onItemClick).invoke(this) }
                }
                item is SearchItem.ThreeGames && !showProviders -> {
                    val size = item.games.size
                    // The row count comes from the item's game list when the list is built, not
                    // when the row is drawn.
                    scope.item { SearchRowsItem(size, item, onItemClick).invoke(this) }
                }
            }
        }
    }
}
