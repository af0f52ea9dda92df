package app.registration5

import androidx.compose.runtime.MutableState
import app.registration3.StepItem
import app.suggestion.PostcodeSuggestion

// This class implements the (PostcodeSuggestion) -> Unit function type to handle entry callbacks
internal class EntryCallbackHandler(
    private val callback: (suggestion: PostcodeSuggestion, id: String) -> Unit,
    private val valueState: MutableState<StepItem?>
) : (PostcodeSuggestion) -> Unit {
    /**
     * The name is read when the suggestion arrives, not at construction; a null item then throws
     * NullPointerException.
     */
    override fun invoke(suggestion: PostcodeSuggestion) {
        // Directly access the name property of the value item
        val id = valueState.value!!.name
        callback(suggestion, id)
    }
}
