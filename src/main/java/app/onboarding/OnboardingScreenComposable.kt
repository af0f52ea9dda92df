package app.onboarding

import androidx.compose.runtime.Composable
import app.betting.Brand
import app.livedata.ComposeStateUtils
import app.ui.style.AppTheme
import app.viewmodel.ViewModelObserver
import com.pelvevan.app.screens.splash.onboarding.OnboardingFragment

class OnboardingScreenComposable(val fragment: OnboardingFragment) : @Composable() Function0<Unit> {
    @Composable
    override fun invoke() {
        // Progress starts at 0 until the view model emits; only the legacy indicator reads it.
        val progress = ComposeStateUtils.observeAsState(fragment.viewModel.progress, 0.0f)
        val uiState = ViewModelObserver.observeAsState(fragment.viewModel.step)

        // MAIN and REGIONAL show the notification dot, PARTNER leaves it out, and LEGACY draws its
        // own indicator without AppTheme.
        when (Brand.Companion.current()) {
            Brand.MAIN, Brand.REGIONAL -> {
                AppTheme.Theme {
                    StepperScreen.stepperBar(
                        uiState = uiState.value,
                        fragment = fragment,
                        notificationDotVisibility = true
                    )
                }
            }

            Brand.PARTNER -> {
                AppTheme.Theme {
                    StepperScreen.stepperBar(
                        uiState = uiState.value,
                        fragment = fragment
                    )
                }
            }

            Brand.LEGACY -> {
                StepProgressIndicator(
                    uiState = uiState.value,
                    progress = progress.value,
                    fragment = fragment
                )
            }
        }
    }
}
