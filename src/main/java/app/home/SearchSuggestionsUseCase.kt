/*
 * Groups the session, range query and auth APIs used for search suggestions.
 */
package app.home

import app.api.RangeQueryApi
import app.api.SessionApi
import app.domain.AuthApi

class SearchSuggestionsUseCase(
    val gameRepository: SessionApi,
    val searchSuggestionsIdsRepository: RangeQueryApi,
    val authRepository: AuthApi
)
