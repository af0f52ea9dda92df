package app.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.pin.PinFragment
import com.pelvevan.app.screens.pin.pinScreen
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
        // The Long from timeFlow is the shake trigger, the typed digits show the backspace key,
        // and the fragment itself is passed as the listener.
        pinScreen(
            state = viewStateFlow.value,
            showBiometrics = biometricFlow.value,
            showBackspace = loginFlow.value.isNotEmpty(),
            shakeTrigger = timeFlow.value,
            pin = loginFlow.value,
            listener = fragment
        )
    }
}
