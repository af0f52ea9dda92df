/*
 * Posts every error it receives to the onboarding view model's errorEvents, which postValue allows
 * from any thread.
 */
package app.onboarding

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel

class OnboardingFailureHandler(val viewModel: OnboardingViewModel) {
    operator fun invoke(error: Throwable) {
        viewModel.errorEvents.postValue(error)
    }
}
