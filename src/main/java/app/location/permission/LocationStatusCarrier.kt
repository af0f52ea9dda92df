package app.location.permission

import locationstatus.Repository

/**
 * Holds one Repository reference, read-only, with a public constructor.
 */
class LocationStatusCarrier(
    val locationStatusProvider: Repository,
)
