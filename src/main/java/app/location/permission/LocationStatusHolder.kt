/*
 * Keeps a single LocationStatusProv reference, set once and exposed read-only.
 */
package app.location.permission

import app.location.LocationStatusProv

class LocationStatusHolder(
    val locationStatusProvider: LocationStatusProv,
)
