package app.session3

import android.Manifest
import app.auth.AuthService

/**
 * Whether the player granted the app's notification permission (asked for during onboarding).
 */
class PermissionUseCaseO(val permissionStatusProvider: AuthService) {
    operator fun invoke(): Boolean = permissionStatusProvider.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
}
