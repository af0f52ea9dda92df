/*
 * Sets the loading flag to true before forwarding the postcode suggestion, so the flag is already
 * set when onResult runs.
 */
package app.registration5

import androidx.compose.runtime.MutableState
import app.suggestion.PostcodeSuggestion

class LoadingFlagPickerCallback(
    private val loadingState: MutableState<Boolean>,
    private val onResult: (PostcodeSuggestion) -> Unit,
) : (PostcodeSuggestion) -> Unit {
    override fun invoke(option: PostcodeSuggestion) {
        loadingState.value = true
        onResult(option)
    }
}
