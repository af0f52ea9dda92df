/*
 * Builds the search list for a provider id and typed text. It picks a provider listing or a text
 * search, adds a header with the result count, groups the games into rows of three, and publishes
 * the list to searchResults.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import app.account2.AgeCategory
import app.account2.hasOnlyUnder21Category
import java.util.UUID
import search.items.SearchItem

internal suspend fun SearchViewModel.loadSearchResults(providerId: Long, input: String) {
    // With both a provider and text, the shared provider filter is cleared, so the check at the
    // end no longer sees a provider.
    if (providerId != 0L && input.isNotBlank()) {
        providerIdFlow.value = 0L
    }

    val filteredGames = when {
        providerId != 0L && input.isBlank() -> fetchDistinctGames(includeHidden, providerId)
        // Text shorter than three characters, such as "ab", yields no games and a header counting
        // 0.
        input.isNotEmpty() && input.length >= 3 -> {
            val useCase = searchGameDetailsUseCase
            val ageCategory = if (useCase.userStatusProvider.current().hasOnlyUnder21Category()) AgeCategory.UNDER21 else null
            // The same game may come back more than once; keep the first of each id
            useCase.gameRepository.openSession(input, includeHidden, 0L, ageCategory)
                .distinctBy { it.gameId }
        }
        else -> emptyList()
    }

    val titleItem = SearchItem.SearchResultsHeader(
        id = UUID.randomUUID().toString(),
        numberOfSearchResults = filteredGames.size
    )

    // Seven games give rows of 3, 3 and 1.
    val gameRows = filteredGames
        .chunked(3)
        .map { chunk ->
            SearchItem.ThreeGames(
                id = UUID.randomUUID().toString(),
                games = chunk
            )
        }

    val resultsLiveData = searchResults

    if ((gameRows.isNotEmpty() || providerIdFlow.value != 0L) && providerApplied) {
        val filteredUIState = uiState.toMutableList().apply {
            add(titleItem)
            addAll(gameRows)
        }

        resultsLiveData.value = filteredUIState
    } else {
        // uiState is read only after refreshResults returns, and just the header is added.
        refreshResults()

        val gameContent = uiState + titleItem
        resultsLiveData.value = gameContent
    }
}
