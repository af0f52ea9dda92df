/*
 * Turns the observer's status stream into a stream of connected or not connected flags.
 */
package app.connectivity2

import app.network.ConnectivityObserver

/**
 * Each createConnectivityFlow call calls observe() again and wraps the result.
 */
class ConnectivityFlowFactory(val connectivityProvider: ConnectivityObserver) {

    /**
     * Instantiates a connectivity status [kotlinx.coroutines.flow.Flow].
     */
    fun createConnectivityFlow(): ConnectivityStatusFlow =
        ConnectivityStatusFlow(connectivityProvider.observe())
}
