package app.onboarding

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Async block that asks the owner's permission use case whether
 * `com.google.android.gms.permission.AD_ID` is granted.
 */
class AdIdPermissionQuery(
    @JvmField val owner: OnboardingViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is not read; the answer comes only from the checker for this permission
     * string.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean {
        return owner.isAnalyticsPermissionGrantedUseCase.permissionStatusProvider.hasPermission("com.google.android.gms.permission.AD_ID")
    }
}
