package app.registration5

import V.v0_2
import app.suggestion.PostcodeSuggestion

class LoadingFlagSelectCallback(
    private val loadingState: v0_2<Boolean>,
    private val onResult: (PostcodeSuggestion) -> Unit,
) : (PostcodeSuggestion) -> Unit {
    override fun invoke(option: PostcodeSuggestion) {
        // Loading is set to true before onResult runs.
        loadingState.updateState(true)
        onResult(option)
    }
}
