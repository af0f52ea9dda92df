package app.deposit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ActionRow
import app.responsiblegaming.ResponsibleGamingAction

/**
 * Action bar that forwards its settings to [ActionRow]; [onAction]
 * receives the chosen [ResponsibleGamingAction].
 */
@Composable
fun actionToggle(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    iconRes: Int = 0,
    textRes: Int = 0,
    label: String? = null,
    onAction: (ResponsibleGamingAction) -> Unit,
) {
    // Every setting passes through unchanged, including the defaults of 0 for iconRes and textRes
    // and null for label.
    ActionRow(
        modifier = modifier,
        enabled = enabled,
        visible = visible,
        iconRes = iconRes,
        textRes = textRes,
        label = label,
        onAction = onAction,
    )
}
