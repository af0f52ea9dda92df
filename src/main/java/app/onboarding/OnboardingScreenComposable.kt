/*
 * Draws the onboarding screen from the fragment's view model. It observes the progress LiveData
 * and the step flow, so each change recomposes the screen, and it passes the fragment as the
 * listener for step actions.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.betting.Brand
import androidx.compose.runtime.livedata.observeAsState
import app.ui.style.AppTheme
import androidx.compose.runtime.collectAsState
import com.pelvevan.app.screens.splash.onboarding.OnboardingFragment

class OnboardingScreenComposable(val fragment: OnboardingFragment) {
    @Composable
    operator fun invoke() {
        // Progress reads 0.0 until the LiveData holds a value, so the indicator can render before
        // the first update.
        val progress = fragment.viewModel.progress.observeAsState(0.0f)
        val uiState = fragment.viewModel.step.collectAsState()

        // MAIN and REGIONAL show each step's own picture, PARTNER the shared one, and the other brands
        // draw their own indicator without AppTheme.
        when (Brand.Companion.current()) {
            Brand.MAIN, Brand.REGIONAL -> {
                AppTheme.Theme {
                    StepperScreen(
                        stepData = uiState.value,
                        listener = fragment,
                        showStepImage = true
                    )
                }
            }

            Brand.PARTNER -> {
                AppTheme.Theme {
                    StepperScreen(
                        stepData = uiState.value,
                        listener = fragment
                    )
                }
            }

            else -> {
                // Only this branch uses progress. The stepper screens receive just the current
                // step.
                StepProgressIndicator(
                    step = uiState.value,
                    progress = progress.value,
                    listener = fragment
                )
            }
        }
    }
}
