package app.session3

import app.auth.AuthService

/**
 * The microphone-permission check over AuthService (the identity check's web view may record
 * audio).
 */
class PermissionUseCaseP(val permissionStatusProvider: AuthService) {
    operator fun invoke(): Boolean = permissionStatusProvider.hasPermission("android.permission.RECORD_AUDIO")
}
