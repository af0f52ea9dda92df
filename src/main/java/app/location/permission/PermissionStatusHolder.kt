package app.location.permission

import permissionstatus.AuthService

/**
 * Holds one AuthService reference as a public read-only property.
 */
class PermissionStatusHolder(
    val permissionStatusProvider: AuthService,
)
