package app.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.pin.PinFragment
import com.pelvevan.app.screens.pin.PinScreen
import com.pelvevan.app.screens.pin.PinViewState

/**
 * Reads value from each holder whenever Content runs and hands the results to PinScreen.
 */
class PinScreenContent(
    private val fragment: PinFragment,
    private val viewStateFlow: MutableState<PinViewState>,
    private val loadingFlow: MutableState<Boolean>,
    private val biometricFlow: MutableState<Boolean>,
    private val loginFlow: MutableState<String>,
    private val timeFlow: MutableState<Long>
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
