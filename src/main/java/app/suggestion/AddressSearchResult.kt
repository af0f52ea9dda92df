/*
 * Wraps the outcome of one address search.
 */
package app.suggestion

data class AddressSearchResult(val suggestion: AddressSuggestion? = null) {

    /**
     * Declared outside the constructor, so generated equals, hashCode and copy ignore it.
     */
    val suggestions: List<AddressSuggestion>? = null

}
