package app.screens.connection

import kotlinx.coroutines.CoroutineScope

class ConnectionStateUpdateLambda(
    val viewModel: NoInternetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The scope argument is not read. The value comes from a fresh isConnected query at call
        // time.
        val connected = viewModel.observeConnection.connectivityProvider.isConnected()
        viewModel.isChecking.value = connected
    }
}
