package app.location.permission

import locationstatus.RepositoryInterface

/**
 * The internal constructor limits creation to this module; the request is read-only.
 */
class LocationStatusRequestBox internal constructor(
    val locationStatusRequest: RepositoryInterface,
)
