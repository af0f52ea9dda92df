package app.location.permission

import locationstatus.Repository

/**
 * Holds one Repository, set once at construction and never reassigned.
 */
class LocationStatusWrapper(val locationStatusProvider: Repository)
