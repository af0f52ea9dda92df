package app.location.permission

import locationstatus.Repository

/**
 * The internal constructor lets only this module create it, while the provider stays readable.
 */
class LocationStatusRef internal constructor(
    val locationStatusProvider: Repository,
)
