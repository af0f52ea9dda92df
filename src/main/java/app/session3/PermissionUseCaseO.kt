package app.session3

import android.os.Build
import app.auth.AuthService

/**
 * The onboarding's notification check (OnboardingFactory passes it as the notification use case):
 * the runtime permission exists from API 33 on; below it notifications count as allowed.
 */
class PermissionUseCaseO(val permissionChecker: AuthService) {
    operator fun invoke(): Boolean =
        if (Build.VERSION.SDK_INT >= 33) permissionChecker.hasPermission("android.permission.POST_NOTIFICATIONS") else true
}
