package app.search.sheet

import androidx.compose.foundation.lazy.LazyListScope
import app.home.state.HomeSection
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchResultsContent
import search.items.SearchItem

class SearchResultsLazyList(
    items: List<SearchItem>?,
    onItemClick: (HomeSection.GameDetailsWithFavorites) -> Unit,
    showProviders: Boolean
): (LazyListScope) -> Unit {
    private val items = items
    private val showProviders = showProviders
    private val onItemClick = onItemClick

    override fun invoke(scope: LazyListScope) {
        // The header item is always added, even when items is null or empty.
        scope.item(content = SearchItemContent.headerContent)

        items?.forEach() { item ->
            when {
                item is SearchItem.SearchResultsHeader -> {
                    scope.item() { SearchResultsContent.ResultCountHeader(item) }
                }
                item is SearchItem.SearchGameProviders -> {
                    scope.item() { SearchResultsContent.ResultsListItem(item, onItemClick) }
                }
                // Game rows appear only when showProviders is false, and any other item type adds
                // nothing.
                item is SearchItem.SearchGamesRow && !showProviders -> {
                    // The game count is read once here and passed to the row.
                    val size = item.games.size
                    scope.item { SearchResultsContent.SearchRowsItem(size, item, onItemClick) }
                }
            }
        }
    }
}
