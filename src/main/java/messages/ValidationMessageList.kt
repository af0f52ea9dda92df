/*
 * Renders the messages after an optional delay. A flag remembered in the composition hides the
 * whole list until the delay passes, and then each message becomes one row whose state, icon and
 * text colour all follow its rule result.
 */
package messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.buttons.ValidationMessageContent
import app.ui2.getStringResource
import app.validation.ValidationFailReason.PasswordRequirementResult
import forms.ValidationMessage
import kotlinx.coroutines.delay
import nb.ValidationState
import theme.AppTheme

/**
 * The password rules' lines under a password field, one row each: a failed rule with the error icon
 * and colour, a met rule with a check mark, an optional one not met in the secondary colour. The
 * list shows [delayMillis] after it is first composed (0: at once).
 */
@Composable
fun ValidationMessageList(modifier: Modifier, messages: List<ValidationMessage>, delayMillis: Long = 0L) {
    // For example, delayMillis 300 starts hidden, draws nothing for 300 ms, then sets shown and
    // recomposes with the rows; 0 or less draws them on the first pass.
    var shown by remember { mutableStateOf(delayMillis <= 0L) }
    if (!shown) {
        // Keyed on Unit, so it runs once while this stays composed; a later change to delayMillis
        // does not restart the wait.
        LaunchedEffect(Unit) {
            delay(delayMillis)
            shown = true
        }
        return
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
        messages.forEach { message ->
            val text = getStringResource(message.textRes)
            // Only FAILURE passes the error state with the rule text; SUCCESS and IDLE both pass
            // None.
            val failed = message.result == PasswordRequirementResult.FAILURE
            // Only a met rule gets the check-mark icon, tinted in the success colour; an idle or
            // failed rule gets no icon from here.
            ValidationMessageContent(
                iconSize = AppTheme.sizes.iconSmall,
                iconPadding = AppTheme.spacing.none,
                spacing = AppTheme.spacing.small,
                validationState = if (failed) ValidationState.ValidationError(text) else ValidationState.None,
                iconId = if (message.result == PasswordRequirementResult.SUCCESS) com.pelvevan.app.R.drawable.ic_checkmark else null,
                customContent = {
                    Text(
                        text = text,
                        color = when (message.result) {
                            PasswordRequirementResult.FAILURE -> AppTheme.colors.alertError
                            PasswordRequirementResult.SUCCESS -> AppTheme.colors.textPrimary
                            PasswordRequirementResult.IDLE -> AppTheme.colors.textSecondary
                        },
                        style = AppTheme.typography.bodySmall
                    )
                },
                iconColor = AppTheme.colors.alertSuccess
            )
        }
    }
}
