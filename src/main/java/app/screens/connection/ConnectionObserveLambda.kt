package app.screens.connection

import Lc.H_2
import Oc.h_2
import app.base.collectWithCallbacks

/**
 * Runs once from the view model's init and subscribes to the connectivity flow.
 */
class ConnectionObserveLambda(
    val viewModel: NoInternetViewModel,
) : suspend (H_2) -> Unit {
    override suspend fun invoke(p1: H_2) {
        val flow = viewModel.observeConnection.createConnectivityFlow()
        val observed = h_2.m(flow, p1)
        val collector = ConnectionStateCollectLambda(viewModel)
        // Event, loading and failure callbacks are null, so only successful values reach the
        // collector.
        viewModel.collectWithCallbacks(
            flow = observed,
            onEvent = null,
            onLoading = null,
            onFailure = null,
            onSuccess = collector,
        )
    }

    class ConnectionStateCollectLambda(
        val viewModel: NoInternetViewModel,
    ) : suspend (Boolean) -> Unit {
        override suspend fun invoke(p1: Boolean) {
            // Each emitted Boolean goes straight to isConnected, repeats included.
            viewModel.isConnected.j(p1)
        }
    }
}
