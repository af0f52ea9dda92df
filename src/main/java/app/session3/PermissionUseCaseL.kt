package app.session3

import app.auth.AuthService

/**
 * Whether the player granted the advertising-ID permission that analytics needs (asked for during
 * onboarding); CasinoDatabaseProvider's kind 0 builds it.
 */
class PermissionUseCaseL(val permissionStatusProvider: AuthService) {
    operator fun invoke(): Boolean = permissionStatusProvider.hasPermission("com.google.android.gms.permission.AD_ID")
}
