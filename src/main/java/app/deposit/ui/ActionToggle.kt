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
    // enabled shows the row's refresh button and visible its dismiss button; label is its title.
    ActionRow(
        modifier = modifier,
        isFavorite = enabled,
        showDismiss = visible,
        starCount = 0,
        maxStars = 0,
        matchName = label,
        onAction = { onAction(it as ResponsibleGamingAction) },
    )
}
