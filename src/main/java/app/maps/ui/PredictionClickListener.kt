/*
 * Handles a prediction tap by logging it and passing the prediction to the adapter's callback; the
 * position is used only in the log.
 */
package app.maps.ui

import map.models.GoogleMapPrediction
import timber.log.Timber

class PredictionClickListener (private val adapter: PredictionAdapter) : Function2<GoogleMapPrediction, Int, Unit> {

    override fun invoke(prediction: GoogleMapPrediction, position: Int) {
        Timber.d("MapsPredictionAdapter itemSelected $position card $prediction")
        adapter.onPredictionClicked(prediction)
    }
}
