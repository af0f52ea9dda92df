/*
 * Lists address suggestions, then resolves one into a search result that may be null; neither call
 * suspends.
 */
package app.domain

import app.suggestion.AddressSearchResult
import app.suggestion.AddressSuggestion

interface CatalogApi {
    fun loadCategories(): List<AddressSuggestion>

    fun fetchCatalogPage(suggestion: AddressSuggestion): AddressSearchResult?
}
