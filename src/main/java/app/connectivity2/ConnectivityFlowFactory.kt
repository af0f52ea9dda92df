package app.connectivity2

import app.connectivity.ConnectivityProvider

class ConnectivityFlowFactory(private val connectivityProvider: ConnectivityProvider) {

    /**
     * Instantiates a connectivity status [kotlinx.coroutines.flow.Flow].
     */
    fun createConnectivityFlow(): ConnectivityStatusFlow =
        ConnectivityStatusFlow(connectivityProvider.observeConnectivity())
}
