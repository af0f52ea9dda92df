/*
 * Turns the view model's connectivity flow into a StateFlow held in the given scope. It then
 * passes that flow to collectWithCallbacks, so the nested collector writes each received Boolean
 * into isConnected.
 */
package app.screens.connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import app.base.collectWithCallbacks

class ConnectionObserveLambda(
    val viewModel: NoInternetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val flow = viewModel.observeConnection.createConnectivityFlow()
        // The suspending stateIn waits for the first value, then keeps the flow shared while p1
        // stays active.
        val observed = flow.stateIn(p1)
        val collector = ConnectionStateCollectLambda(viewModel)
        // Only the values reach the collector; progress, errors and cancellation take the
        // defaults.
        viewModel.collectWithCallbacks(
            flow = observed,
            onEach = collector,
        )
    }

    class ConnectionStateCollectLambda(
        val viewModel: NoInternetViewModel,
    ) : suspend (Boolean) -> Unit {
        override suspend fun invoke(p1: Boolean) {
            viewModel.isConnected.value = p1
        }
    }
}
