/*
 * Handles the result of a current-place lookup by moving the map camera to the first returned
 * place. On failure it logs the API error and shows the location-disabled state.
 */
package app.maps.ui

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.pelvevan.app.screens.map.MapsActivity
import timber.log.Timber

class CurrentPlaceCompleteListener(private val activity: MapsActivity) : OnCompleteListener<FindCurrentPlaceResponse> {

    override fun onComplete(task: Task<FindCurrentPlaceResponse>) {
        // A successful task with no likelihoods, or a first place with no location, does nothing:
        // the camera stays put and no disabled state is shown.
        if (task.isSuccessful) {
                val response = task.result
                val placeLikelihoods = response?.placeLikelihoods ?: emptyList<PlaceLikelihood>()
                // Only the first likelihood is used; any others are ignored.
                val found: PlaceLikelihood? = placeLikelihoods.firstOrNull ()
                val place = found?.place
                val latLng = place?.location
                if (latLng != null) {
                    activity.moveCameraTo(latLng, true)
                }
            } else {
                val exception = task.exception;
                if (exception is ApiException) {
                    Timber.d("Place not found: ${exception.message}");
                }
                // Runs for every failure, whether or not the exception was an ApiException.
                activity.showLocationDisabled()
            }
        }
}
