/*
 * Sets the loading flag to true before forwarding the map prediction, so the flag is already set
 * when onResult runs.
 */
package app.registration5

import androidx.compose.runtime.MutableState
import map.models.GoogleMapPrediction

class LoadingFlagCallback(
    private val loadingState: MutableState<Boolean>,
    private val onResult: (GoogleMapPrediction) -> Unit,
) : (GoogleMapPrediction) -> Unit {
    override fun invoke(result: GoogleMapPrediction) {
        loadingState.value = true
        onResult(result)
    }
}
