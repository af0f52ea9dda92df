package app.session3

import app.auth.AuthService

/**
 * The onboarding's analytics check (OnboardingFactory passes it as the analytics use case): whether
 * the app holds the advertising-id permission. CasinoDatabaseProvider's kind 0 builds it.
 */
class PermissionUseCaseL(val permissionStatusProvider: AuthService) {
    operator fun invoke(): Boolean = permissionStatusProvider.hasPermission("com.google.android.gms.permission.AD_ID")
}
