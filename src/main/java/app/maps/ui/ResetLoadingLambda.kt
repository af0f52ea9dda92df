/*
 * Clears the view model's loading flag and returns whatever setLoading returns.
 */
package app.maps.ui

import com.pelvevan.app.screens.map.MapViewModel

class ResetLoadingLambda (private val mapViewModel: MapViewModel) {

    suspend fun invoke(): Any? {
        return mapViewModel.setLoading(false)
    }
}
