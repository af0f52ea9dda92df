/*
 * Holds one AuthService as a read-only permissionStatusProvider property.
 */
package app.location.permission

import app.auth.AuthService

class PermissionStatusHolder(
    val permissionStatusProvider: AuthService,
)
