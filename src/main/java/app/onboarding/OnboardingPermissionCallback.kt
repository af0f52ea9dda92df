/*
 * Handles the result of the onboarding permission request by either moving the view model on or
 * sending the user to the app's settings.
 */
package app.onboarding

import androidx.activity.result.ActivityResultCallback
import app.ui2.openAppSettings
import com.pelvevan.app.screens.splash.onboarding.OnboardingFragment
import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel

class OnboardingPermissionCallback(val fragment: OnboardingFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(permissionGranted: Boolean) {
        // A denial on the notification-permission screen sets hasAskedAnalytics and re-runs the
        // current step. A denial on any other screen opens the app's system settings instead.
        if (!permissionGranted) {
            if ((fragment.viewModel.screenState.value is OnboardingViewModel.ScreenState.NotificationPermissions)) {
                fragment.viewModel.hasAskedAnalytics = true
                fragment.viewModel.goToStep(fragment.viewModel.step.value)
            } else {
                val activity = fragment.requireActivity()
                activity.openAppSettings()
            }
        } else {
            // When the permission is granted, the current step is re-run by passing its own value
            // to goToStep.
            fragment.viewModel.goToStep(fragment.viewModel.step.value)
        }
    }
}
