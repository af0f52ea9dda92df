/*
 * One-line holder exposing a LocationStatusProv as a read-only property.
 */
package app.location.permission

import app.location.LocationStatusProv

class LocationStatusWrapper(val locationStatusProvider: LocationStatusProv)
