/*
 * Holds one LocationStatusProv; construction is limited to this module by internal.
 */
package app.location.permission

import app.location.LocationStatusProv

class LocationStatusRef internal constructor(
    val locationStatusProvider: LocationStatusProv,
)
