/*
 * Posts each received Throwable to the onboarding view model's errorEvents, which LiveData allows
 * from any thread.
 */
package app.onboarding

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel

class OnboardingErrorCollector(val viewModel: OnboardingViewModel) {
    operator fun invoke(error: Throwable) {
        viewModel.errorEvents.postValue(error)
    }
}
