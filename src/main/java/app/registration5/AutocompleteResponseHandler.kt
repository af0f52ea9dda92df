/*
 * Converts a Places autocomplete response into app prediction models and publishes the whole list
 * as the view model's address suggestions.
 */
package app.registration5

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import map.models.GoogleMapPrediction
import timber.log.Timber

class AutocompleteResponseHandler(
    private val predictionSink: DynamicRegistrationViewModel
) : (FindAutocompletePredictionsResponse) -> Unit {
    override fun invoke(response: FindAutocompletePredictionsResponse) {
        Timber.d("response.autocompletePredictions: ${response.autocompletePredictions}")
        val googlePredictions: MutableList<GoogleMapPrediction> = mutableListOf()
        // Prediction order is kept, and an empty response yields an empty list that still replaces
        // earlier suggestions.
        for (prediction: AutocompletePrediction in response.autocompletePredictions) {
            googlePredictions.add(
                GoogleMapPrediction(
                    placeId = prediction.placeId,
                    placeType = prediction.types.joinToString(";"),
                    primaryText = prediction.getPrimaryText(null).toString(),
                    secondaryText = prediction.getSecondaryText(null).toString(),
                    distanceMeters = prediction.distanceMeters,
                )
            )
        }
        predictionSink
            .addressSuggestions
            .setValue(googlePredictions)
    }
}
