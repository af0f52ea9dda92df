/*
 * Discards its argument and forwards the holder's suggestion, read at call time, to the callback.
 */
package app.registration5

import app.suggestion.PostcodeSuggestion

class SuggestionForwarder(private val callback: (PostcodeSuggestion) -> Unit, private val suggestionHolder: PopoverDialogFragment.ItemHolder) :
    (PostcodeSuggestion) -> Unit {
    override fun invoke(selected: PostcodeSuggestion) = callback(suggestionHolder.suggestion)
}
