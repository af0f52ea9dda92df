/*
 * Describes the rows of a search results list as a closed set of variants, two header kinds and
 * two content kinds, each carrying an id.
 */
package search.items

import app.casino.games.GameDetails
import app.casino.games.Provider

sealed class SearchItem {
    data class SearchResultsHeader(
        val id: String,
        val numberOfSearchResults: Int,
    ) : SearchItem()

    data class SearchProvidersHeader(
        val id: String,
    ) : SearchItem()

    /**
     * Nothing checks the list size, so games may hold any count.
     */
    data class ThreeGames(
        val id: String,
        val games: List<GameDetails>,
    ) : SearchItem()

    data class SearchGameProviders(
        val id: String,
        val providers: ArrayList<Provider>
    ) : SearchItem()
}
