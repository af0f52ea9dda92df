/*
 * Wraps a chosen postcode suggestion and its input name into a SelectSuggestedPostcodeEvent and
 * hands it to onSelected.
 */
package app.registration5

import app.suggestion.PostcodeSuggestion

class SuggestionSelectionAdapter(
    private val onSelected: (FormEvent) -> Unit,
) : (PostcodeSuggestion, String) -> Unit {
    override fun invoke(suggestion: PostcodeSuggestion, inputName: String) {
        onSelected(
            FormEvent.SelectSuggestedPostcodeEvent(
                suggestion,
                inputName
            )
        )
    }
}
