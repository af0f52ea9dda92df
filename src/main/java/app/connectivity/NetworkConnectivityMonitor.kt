/*
 * Turns Android network callbacks into Available/Unavailable statuses. The constructor registers
 * the callback. When an internet-capable network appears, a coroutine retries a socket connect
 * until it succeeds, then marks that network active. Each add, each loss and every tenth failed
 * probe reports whether any network is active. The report goes through StateChangeListener into
 * networkEvents, which observe() smooths.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.flow.createLatestFlow
import app.network.ConnectivityObserver
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class NetworkConnectivityMonitor(private val connectivityManager: ConnectivityManager) :
	ConnectivityObserver {
	val networkEvents = createLatestFlow<ConnectivityObserver.Status>()
	private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

	init {
		val networkRequest = NetworkRequest.Builder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.build()

		connectivityManager.registerNetworkCallback(
			networkRequest,
			ConnectivityCallback(StateChangeListener(this))
		)
	}

	override fun isConnected(): Boolean {
		return try {
			val socket = java.net.Socket()
			val host = URL("https://service.example/").host
			// Waits at most 1500 ms for the TCP connect; any exception, even one from URL parsing,
			// gives false.
			socket.connect(java.net.InetSocketAddress(host, 80), 1500)
			socket.close()
			true
		} catch (e: Throwable) {
			false
		}
	}

	override fun observe(): Flow<ConnectivityObserver.Status> {
		// A status passes only after 1200 ms with no newer one; distinctUntilChanged then drops a
		// repeat of the last status passed.
		val events = networkEvents.debounce(1200L)
		return events.distinctUntilChanged()
	}

	private inner class ConnectivityCallback(
		private val onStateChanged: (ConnectivityObserver.Status) -> Unit
	) : ConnectivityManager.NetworkCallback() {

		/**
		 * Both collections share this lock; probeJobs keeps each network's running probe so onLost
		 * can cancel it.
		 */
		private val activeNetworks = HashSet<Network>()
		private val probeJobs = HashMap<Network, Job>()
		fun notifyStateChanged() {
			val currentState = if (synchronized(activeNetworks) { activeNetworks.size } > 0) {
				ConnectivityObserver.Status.Available
			} else {
				ConnectivityObserver.Status.Unavailable
			}

			onStateChanged(currentState)
		}

		override fun onAvailable(network: Network) {
			super.onAvailable(network)

			val capabilities = connectivityManager.getNetworkCapabilities(network)
			if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
				notifyStateChanged()
				return
			}

			val job = scope.launch(Dispatchers.IO) {
				pollConnectivity(network)
			}
			// An earlier probe for the same network is cancelled when it is replaced.
			synchronized(activeNetworks) { probeJobs.put(network, job)?.cancel() }
		}

		private suspend fun pollConnectivity(network: Network) {
			val job = currentCoroutineContext().job
			val step = 1000L
			var delay = step
			var loopCount = 0

			while (true) {
				if (!isConnected()) {
					kotlinx.coroutines.delay(delay)
					loopCount++

					// Every tenth failed attempt lengthens the wait and reports the current state
					if (loopCount % 10 == 0) {
						// Waits are 1000 ms for failures 1 to 10, 2000 ms for failures 11 to 20,
						// and so on.
						delay += step
						notifyStateChanged()
					}
				} else {
					synchronized(activeNetworks) {
						// Checked under the lock so a probe cancelled by onLost cannot add its
						// network back.
						if (!job.isActive) return
						activeNetworks.add(network)
					}
					notifyStateChanged()
					break
				}
			}
		}

		override fun onLost(network: Network) {
			synchronized(activeNetworks) {
				probeJobs.remove(network)?.cancel()
				activeNetworks.remove(network)
			}
			notifyStateChanged()
		}
	}
}
