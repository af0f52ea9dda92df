/*
 * Reads a value from requestLogout and returns early if it is null. Otherwise it converts the
 * value with toLong() and passes it, together with count, to queryRange.
 */
package app.home

import app.api.RangeQueryApi
import app.domain.AuthApi

class SearchSuggestionsRefresher(
    private val searchSuggestionsIdsRepository: RangeQueryApi,
    private val authRepository: AuthApi
) {

    internal suspend fun refreshSuggestions(count: Long) {
        val sessionId = authRepository.requestLogout()
        searchSuggestionsIdsRepository.queryRange(count, sessionId?.toLong() ?: return)
    }
}
