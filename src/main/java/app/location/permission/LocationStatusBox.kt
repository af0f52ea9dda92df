package app.location.permission

import locationstatus.Repository

/**
 * Only this module can construct it; the Repository stays publicly readable.
 */
class LocationStatusBox internal constructor(
    val locationStatusProvider: Repository,
)
