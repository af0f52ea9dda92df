package app.registration5

import V.v0_2
import map.models.GoogleMapPrediction

class LoadingFlagCallback(
    private val loadingState: v0_2<Boolean>,
    private val onResult: (GoogleMapPrediction) -> Unit,
) : (GoogleMapPrediction) -> Unit {
    override fun invoke(result: GoogleMapPrediction) {
        // Loading is set to true before onResult runs.
        loadingState.updateState(true)
        onResult(result)
    }
}
