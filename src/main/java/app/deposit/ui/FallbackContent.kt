package app.deposit.ui

import androidx.compose.runtime.Composable
import sizes.ButtonSize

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
        // only when content is null. The fallback gets null as its own content, so it never nests.
        content?.invoke() ?: DialogActions(
            null,
            enabled = enabled,
            title = title,
            subtitle = subtitle,
            size = size,
            variant = variant,
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            disabledColor = disabledColor,
            onClick = onClick,
            onDismiss = onDismiss,
        )
    }
}
