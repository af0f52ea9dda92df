/*
 * Holds one LocationStatusProv as a public read-only property fixed at construction.
 */
package app.location.permission

import app.location.LocationStatusProv

class LocationStatusCarrier(
    val locationStatusProvider: LocationStatusProv,
)
