/*
 * Forwards each typed query string as a SearchQueryChanged intent to the given callback.
 */
package app.search.sheet

import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent

class SearchQueryChangeHandler(
    private val onQuery: (SearchIntent.SearchQueryChanged) -> Unit
) : (String) -> Unit {
    override fun invoke(query: String) {
        onQuery(SearchIntent.SearchQueryChanged(query))
    }
}
