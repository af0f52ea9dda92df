/*
 * Backs a counter interface with an int store: incrementCounter saves countUp as the stored value,
 * and getCounter reads it back.
 */
package app.repository

import app.domain.CounterApi
import app.preferences.AbstractIntStore

class LocationPermissionUpdater(
    private val locationPermissionStatusCache: AbstractIntStore
) : CounterApi {

    override suspend fun incrementCounter(countUp: Int) {
        locationPermissionStatusCache.put(countUp)
    }

    override suspend fun getCounter(): Any {
        // A null stored value throws NullPointerException here.
        return locationPermissionStatusCache.get()!!
    }
}
