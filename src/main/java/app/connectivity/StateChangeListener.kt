/*
 * Forwards each status into the monitor's networkEvents using tryEmit, which does not suspend.
 */
package app.connectivity

import app.network.ConnectivityObserver

class StateChangeListener(private val onStateChanged: NetworkConnectivityMonitor) : (ConnectivityObserver.Status) -> Unit {
	override fun invoke(state: ConnectivityObserver.Status) {
		onStateChanged.networkEvents.tryEmit(state)
	}
}
