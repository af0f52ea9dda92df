package app.location.permission

import locationstatus.Repository

/**
 * Holds one Repository reference as a public read-only property.
 */
class LocationStatusHolder(
    val locationStatusProvider: Repository,
)
