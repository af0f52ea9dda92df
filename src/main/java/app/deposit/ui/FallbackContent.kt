package app.deposit.ui

import androidx.compose.runtime.Composable
import app.button.ButtonSize

/**
 * Slot content: runs [content] when it is set, otherwise shows
 * [DialogActions] built from the remaining values.
 */
class FallbackContent(
    val content: (@Composable () -> Unit)?,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val size: ButtonSize,
    val variant: ButtonSize,
    val containerColor: Long,
    val contentColor: Long,
    val borderColor: Long,
    val disabledColor: Long,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // content?.invoke() yields Unit, which is non-null, so the DialogActions fallback runs
        // only when content is null. The fallback takes no content, so it never nests.
        content?.invoke() ?: DialogActions(
            enabled = enabled,
            primaryTitle = title,
            secondaryTitle = subtitle,
            primarySize = size,
            secondarySize = variant,
            primaryContainerColor = containerColor,
            secondaryContainerColor = contentColor,
            primaryContentColor = borderColor,
            secondaryContentColor = disabledColor,
            onPrimaryClick = onClick,
            onSecondaryClick = onDismiss,
        )
    }
}
