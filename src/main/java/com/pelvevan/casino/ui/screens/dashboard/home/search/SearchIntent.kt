/*
 * Lists the inputs that the search view model's onAction accepts.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import app.home.state.HomeSection

sealed interface SearchIntent {
    /**
     * which selects a mode in applyReset: "reset_search", "reset_provider" or "reset_all"; a
     * providerId of 0 means no provider.
     */
    data class ResetSearch(
        val which: String,
        val query: String = "",
        val providerId: Long = 0L,
    ) : SearchIntent

    data class SearchQueryChanged(
        val query: String = ""
    ) : SearchIntent

    data object CancelButtonClicked : SearchIntent

    data class GameClicked(
        val gameDetails: HomeSection.GameDetailsWithFavorites
    ) : SearchIntent
}
