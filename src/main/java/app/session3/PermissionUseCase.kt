package app.session3

import app.auth.AuthService

/**
 * The camera-permission check over AuthService (the identity check's web view needs the camera).
 */
class PermissionUseCase(val permissionStatusProvider: AuthService) {
    operator fun invoke(): Boolean = permissionStatusProvider.hasPermission("android.permission.CAMERA")
}
