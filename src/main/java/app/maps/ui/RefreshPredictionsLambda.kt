/*
 * Keeps isOnline in step with network connectivity for as long as the given scope is active.
 */
package app.maps.ui

import app.base.collectWithCallbacks
import com.pelvevan.app.screens.map.MapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

class RefreshPredictionsLambda (private val mapViewModel: MapViewModel) {

    suspend fun invoke(value: CoroutineScope)  {
        // The suspending stateIn waits for the first connectivity value, then shares the flow in
        // this scope; equal consecutive values are merged, so isOnline changes only on real
        // transitions.
        val flow = mapViewModel.observeNetworkConnectionStateUseCase.createConnectivityFlow().stateIn(value)

        mapViewModel.collectWithCallbacks(flow) { enabled: Boolean ->
            mapViewModel.isOnline.value = enabled
        }
    }
}
