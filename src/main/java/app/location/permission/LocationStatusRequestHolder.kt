/*
 * Holds a LocationStatusProv as locationStatusRequest; only this module can construct it.
 */
package app.location.permission

import app.location.LocationStatusProv

class LocationStatusRequestHolder internal constructor(
    val locationStatusRequest: LocationStatusProv,
)
