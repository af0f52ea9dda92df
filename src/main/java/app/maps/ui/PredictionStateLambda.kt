/*
 * Posts true to locationsAllowed only when location is on, permission is granted and Play services
 * are available. Any other state posts nothing, so a false value is never set here.
 */
package app.maps.ui

import com.pelvevan.app.screens.map.MapViewModel
import locationcheck.VerificationState

class PredictionStateLambda (private val mapViewModel: MapViewModel) {

    suspend fun invoke(state: VerificationState.CheckRequirements)  {
        if (state.locationEnabled && state.permissionGranted && state.playServicesAvailable) {
            mapViewModel.locationsAllowed.postValue(true)
        }
    }
}
