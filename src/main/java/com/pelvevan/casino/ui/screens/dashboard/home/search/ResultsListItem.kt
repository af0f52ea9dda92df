/*
 * Renders a lazy list item that shows the item's game providers as a chip flow row through
 * ResultsList, forwarding chip actions to onAction.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import search.items.SearchItem

class ResultsListItem(
    private val item: SearchItem.SearchGameProviders,
    private val onAction: (SearchIntent) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        ResultsList(
            item.providers,
            onAction
        )
    }
}
