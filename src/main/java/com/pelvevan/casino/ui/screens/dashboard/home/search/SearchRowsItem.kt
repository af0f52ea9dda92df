/*
 * Renders one row of up to three game cards for the search results inside a lazy list. Each card
 * takes an equal weighted share of the row width. Card clicks are wrapped so they emit a
 * SearchIntent through onGameClick, and favourites are turned off for every card.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import search.items.SearchItem
import app.banner.GameCard
import app.home.state.HomeSection.GameDetailsWithFavorites
import app.search.sheet.GameDetailsClickHandler
import app.search.sheet.NoOpGameDetailsHandler
import app.ui.theme.ThemeHolder.LocalCasinoStyle

class SearchRowsItem(
    private val visibleCount: Int,
    private val row: SearchItem.ThreeGames,
    private val onGameClick: (SearchIntent) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        val spacing = LocalCasinoStyle.current.categoryWithGamesStyle
        Row(
            modifier = Modifier.padding(bottom = spacing.gamesVerticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(spacing.gamesHorizontalSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            for (i in 0..<3){
                // Slots at or past visibleCount become weighted spacers, so a short last row keeps
                // each card at a third of the width. For example, visibleCount 2 draws games 0 and
                // 1 and puts a spacer in slot 2. With visibleCount 3 or more, all three slots read
                // row.games, which then needs at least three entries.
                if(visibleCount < 3 && i >= visibleCount){
                    Spacer(Modifier.weight(1f))
                } else{
                    val item = row.games[i]
                    val handler = remember { NoOpGameDetailsHandler() }
                    GameCard(
                        gameDetails = GameDetailsWithFavorites(
                            details = item,
                            isFavorite = false,
                            showFavorites = false
                        ),
                        onGameClick = GameDetailsClickHandler(onGameClick),
                        onFavoriteClick = handler,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
