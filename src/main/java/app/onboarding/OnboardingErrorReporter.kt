/*
 * Forwards each Throwable it receives to the view model's errorEvents via postValue, so it can be
 * called off the main thread.
 */
package app.onboarding

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel

class OnboardingErrorReporter(val viewModel: OnboardingViewModel) {
    operator fun invoke(error: Throwable) {
        viewModel.errorEvents.postValue(error)
    }
}
