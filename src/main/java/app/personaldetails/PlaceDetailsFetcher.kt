/*
 * Looks up the chosen prediction's place through the view model's Places client, requesting only
 * its address components. The asynchronous result goes to ActionHandler on success or to a stack
 * trace logger on failure.
 */
package app.personaldetails

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import map.models.GoogleMapPrediction

/** Fetches the address components of the chosen place prediction. */
class PlaceDetailsFetcher(val viewModel: PersonalDetailsViewModel) : Function1<GoogleMapPrediction, Unit> {
    override fun invoke(prediction: GoogleMapPrediction) {
        // Only ADDRESS_COMPONENTS is requested, so the other Place fields in the response are left
        // unset.
        val placeRequest = FetchPlaceRequest.newInstance(
            prediction.placeId,
            listOf(Place.Field.ADDRESS_COMPONENTS),
        )
        val fetchTask: Task<FetchPlaceResponse> = viewModel.placesClient.fetchPlace(placeRequest)
        fetchTask.addOnSuccessListener(ActionHandler(viewModel, 0)::invoke)
        fetchTask.addOnFailureListener(StackTraceLoggingFailureListener())
    }
}
