package app.pin

import V.v0_2
import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.pin.PinFragment
import com.pelvevan.app.screens.pin.PinScreen
import com.pelvevan.app.screens.pin.PinViewState

/**
 * Reads value from each holder whenever Content runs and hands the results to PinScreen.
 */
class PinScreenContent(
    private val fragment: PinFragment,
    private val viewStateFlow: v0_2<PinViewState>,
    private val loadingFlow: v0_2<Boolean>,
    private val biometricFlow: v0_2<Boolean>,
    private val loginFlow: v0_2<String>,
    private val timeFlow: v0_2<Long>
) {
    @Composable
    fun Content() {
        // The Long from timeFlow is shown as attemptsLeft, and the fragment itself is passed as
        // actions.
        PinScreen(
            viewState = viewStateFlow.value,
            isLoading = loadingFlow.value,
            showBiometricIcon = biometricFlow.value,
            attemptsLeft = timeFlow.value,
            login = loginFlow.value,
            actions = fragment
        )
    }
}
