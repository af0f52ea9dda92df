package app.network

import kotlinx.coroutines.flow.Flow

/** Tells whether the device can reach the internet, now and as it changes. */
interface ConnectivityObserver {
    fun isConnected(): Boolean

    fun observe(): Flow<Status>

    enum class Status { Available, Unavailable }
}
