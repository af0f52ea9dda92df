package app.registration5

import map.models.GoogleMapPrediction

/**
 * Adapter for address suggestion selection
 * Converts the (suggestion, inputName) callback to a FormEvent
 */
class SuggestionSelectAdapter(private val callback: (FormEvent) -> Unit) : (GoogleMapPrediction, String) -> Unit {
    /**
     * Argument order matches SelectSuggestedAddress, so suggestion and inputName are never
     * swapped.
     */
    override fun invoke(suggestion: GoogleMapPrediction, inputName: String) {
        callback(FormEvent.SelectSuggestedAddressEvent(suggestion, inputName))
    }
}
