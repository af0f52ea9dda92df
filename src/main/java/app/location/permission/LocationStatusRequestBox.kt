/*
 * Module-internal construction; exposes its LocationStatusProv under the name
 * locationStatusRequest.
 */
package app.location.permission

import app.location.LocationStatusProv

class LocationStatusRequestBox internal constructor(
    val locationStatusRequest: LocationStatusProv,
)
