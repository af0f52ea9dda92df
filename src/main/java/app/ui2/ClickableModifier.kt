package app.ui2

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * canClick is handed to the click handler. While it is false the clickable is disabled, until the
 * timer sets it back.
 */
class ClickableModifier(
    private val timeoutMillis: Long,
    private val interactionSource: MutableInteractionSource?,
    private val indication: Indication?,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remember whether a click is currently allowed
        val canClick = remember { mutableStateOf(true) }

        // Keyed on canClick: each change to false starts one timer, and a true value does nothing.
        LaunchedEffect(canClick.value) {
            if (canClick.value) return@LaunchedEffect

            // If this leaves composition during the delay, the effect is cancelled along with its
            // remembered state.
            delay(timeoutMillis)
            canClick.value = true
        }

        // Change the clickable modifier according to the given parameters.
        return if (interactionSource != null) {
            // Remember the click handler to avoid creating a new lambda each recomposition
            val handler = remember(onClick) { ClickHandler(onClick, canClick) }

            // Use clickable with the given interaction source and indication
            modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = canClick.value,
                onClick = handler
            )
        } else {
            // Remember the click handler to avoid creating a new lambda each recomposition
            val handler = remember(onClick) { ClickHandler(onClick, canClick) }

            // Use clickable with the default interaction source and indication
            modifier.clickable(
                enabled = canClick.value,
                onClick = handler
            )
        }
    }
}
