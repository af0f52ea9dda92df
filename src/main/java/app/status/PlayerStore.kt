package app.status

/**
 * Tells whether the device's location services are switched on.
 */
interface PlayerStore {
    fun isLocationEnabled(): Boolean
}
