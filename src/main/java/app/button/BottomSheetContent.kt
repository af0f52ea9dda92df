/*
 * Composable lambda that renders a ValidationMessage padded with theme spacing and filled with the
 * chip icon color, and puts the dropdown trailing icon inside it, driven by the same enabledState.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.ui.theme.localProviderChip
import app.ui.theme.localProviderSpacing
import app.domain.ValidationState
import app.buttons.ValidationMessage

class BottomSheetContent(
    val elevation: Float,
    val sheetState: ValidationState?,
    val enabledState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The elevation value is passed as cornerRadius, no action is attached, and a null
        // sheetState is passed through unchanged.
        ValidationMessage(
            modifier = Modifier.padding(localProviderSpacing.current.medium),
            padding = localProviderSpacing.current.small,
            state = sheetState,
            action = null,
            content = { BooleanStateContent(enabledState).invoke() },
            cornerRadius = elevation,
            background = localProviderChip.current.iconMedium
        )
    }
}
