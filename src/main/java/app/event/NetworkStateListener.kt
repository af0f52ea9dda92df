/*
 * Forwards connectivity callbacks to a replaceable handler as ConnectionChanged events:
 * onAvailable reports CONNECTED and onLost reports DISCONNECTED, each handled inside a coroutine
 * launched on the given scope.
 */
package app.event

import android.net.ConnectivityManager
import android.net.Network
import app.state.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class NetworkStateListener(
    private val connectivityManager: ConnectivityManager?,
    private val coroutineScope: CoroutineScope
) : ConnectivityManager.NetworkCallback() {
    /**
     * Read inside each launched coroutine, so reassigning it redirects events still waiting to
     * run.
     */
    internal var stateHandler: ConversationEventHandler = NoOpActionButtonState()

    override fun onAvailable(network: Network) {
        coroutineScope.launch {
            stateHandler.handle(ConversationEvents.ConnectionChanged(ConnectionState.CONNECTED))
        }
    }

    override fun onLost(network: Network) {
        coroutineScope.launch {
            stateHandler.handle(ConversationEvents.ConnectionChanged(ConnectionState.DISCONNECTED))
        }
    }
}
