/*
 * Finds out whether the app may post notifications and writes the answer into the shared
 * resultRef, which callers read after invoke returns.
 */
package app.onboarding

import android.os.Build
import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class OnboardingNotificationCheck(val resultRef: Ref.BooleanRef, val viewModel: OnboardingViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The check runs as an async child of the caller's scope. Because invoke suspends on
        // await, resultRef is set before invoke returns.
        val deferred = scope.async {
            val permissionUseCase = viewModel.isNotificationPermissionGrantedUseCase
            // The runtime notification permission only exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                permissionUseCase.permissionChecker.hasPermission("android.permission.POST_NOTIFICATIONS")
            } else {
                true
            }
        }
        resultRef.element = deferred.await()
    }
}
