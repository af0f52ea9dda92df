package app.location.permission

import locationstatus.RepositoryInterface

/**
 * Only this module can construct it; the RepositoryInterface stays publicly readable.
 */
class LocationStatusRequestHolder internal constructor(
    val locationStatusRequest: RepositoryInterface,
)
