/*
 * Asks the system settings provider whether push notifications are enabled, in an async child of
 * the caller's scope. The answer is stored in resultRef before invoke returns.
 */
package app.onboarding

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class OnboardingPermissionState(val resultRef: Ref.BooleanRef, val viewModel: OnboardingViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.async {
            viewModel.areSystemPushNotificationsEnabledUseCase.systemSettingsProvider.isEnabled()
        }
        resultRef.element = deferred.await()
    }
}
