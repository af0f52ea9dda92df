/*
 * Feeds the values of the connectivity flow into the no-internet LiveData of the view model
 * through the nested collector.
 */
package app.account

import app.base.collectWithCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

internal class LocationStatusCollector(
    private val viewModel: MainViewModel
) {
    suspend fun CoroutineScope.collectLocationStatus() {
        // stateIn(this) shares the flow as a StateFlow in the calling scope, and this call
        // suspends until the first value arrives.
        viewModel.collectWithCallbacks(viewModel.connectivityFlowFactory.createConnectivityFlow().stateIn(this), onEach = StatusFlagCollector(viewModel))
    }

    class StatusFlagCollector(
        private val viewModel: MainViewModel
    ) : suspend (Boolean) -> Unit {
        override suspend fun invoke(value: Boolean) {
            viewModel.noInternetState.postValue(value)
        }
    }
}
