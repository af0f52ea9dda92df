package app.screens.connection

import Lc.H_2

class ConnectionStateUpdateLambda(
    val viewModel: NoInternetViewModel,
) : suspend (H_2) -> Unit {
    override suspend fun invoke(p1: H_2) {
        // The H_2 argument is not read. The value comes from a fresh isConnected query at call
        // time.
        val connected = viewModel.observeConnection.connectivityProvider.isConnected()
        viewModel.isChecking.j(connected)
    }
}
