/*
 * Turns a Places autocomplete response into the app's prediction models and publishes them as the
 * map screen's suggestion list. Each call replaces the whole list, so an empty response clears the
 * shown suggestions.
 */
package app.maps.ui

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.pelvevan.app.screens.map.MapsActivity
import map.models.GoogleMapPrediction

class AutocompleteResponseHandler (private val activity: MapsActivity) : Function1<FindAutocompletePredictionsResponse, Unit> {

    override fun invoke(response: FindAutocompletePredictionsResponse) {
        val predictions = mutableListOf<GoogleMapPrediction>()

        // Output order follows the response order, which is the order the adapter shows.
        for (p in response.autocompletePredictions) {
            val placeId = p.placeId
            val placeTypes = p.types
            // Place types are flattened into one string, e.g. types [RESTAURANT, FOOD] become
            // "RESTAURANT;FOOD"; no types give "".
            val type = placeTypes.joinToString(";")
            // Passing null as the character style returns the text with no highlight span, so
            // toString yields plain text.
            val primaryText = p.getPrimaryText(null).toString()
            val secondaryText = p.getSecondaryText(null).toString()
            // Nullable, so it stays null when the response carries no distance.
            val distanceMeters: Int? = p.distanceMeters

            val prediction = GoogleMapPrediction(placeId,
                primaryText,
                secondaryText,
                type,
                distanceMeters)

            predictions.add(prediction)
        }

        with(activity.viewModel) {
            this.suggestions.value = predictions
        }
    }
}
