/*
 * Renders the search-results heading as a lazy list item: it wraps ResultCountLabel in a column
 * with vertical padding from the provider style's search-result spacing.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import search.items.SearchItem
import app.ui.theme.ThemeHolder.LocalCasinoStyle

class ResultCountHeader(
    private val header: SearchItem.SearchResultsHeader
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        Column (
            modifier = Modifier.padding(
                vertical = LocalCasinoStyle.current.providerStyle.searchResultSpacing,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The label shows the number that the header item carries in numberOfSearchResults.
            ResultCountLabel(
                count = header.numberOfSearchResults
            )
        }
    }
}
