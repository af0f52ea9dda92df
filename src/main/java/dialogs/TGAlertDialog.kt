/*
 * Draws a Material3 alert dialog in the app's theme, in two forms. The resource form resolves its
 * strings and calls the string form, so both look the same. The single button and an outside
 * dismissal both call onDismissRequest, so the caller cannot tell them apart.
 */
package dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui2.getStringResource
import theme.AppTheme

/**
 * A dialog with a title, a message and one button; the button and a dismissal both call
 * [onDismissRequest]. [iconId], where given, is shown above the title.
 */
@Composable
fun TGAlertDialog(
    title: String,
    content: String,
    buttonText: String,
    @DrawableRes iconId: Int? = null,
    onDismissRequest: () -> Unit,
) {
    // No dismissButton is set, so the dialog has exactly one button. A tap outside or a back press
    // also ends in onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                // The button text uses the accent color. The title and message take the content
                // colors set below.
                Text(text = buttonText, color = AppTheme.colors.textAccent)
            }
        },
        icon = iconId?.let { { Icon(painter = painterResource(it), contentDescription = null) } },
        title = { Text(text = title, style = AppTheme.typography.titleMedium) },
        text = { Text(text = content, style = AppTheme.typography.bodyMedium) },
        containerColor = AppTheme.colors.bgSurface,
        titleContentColor = AppTheme.colors.textPrimary,
        textContentColor = AppTheme.colors.textSecondary,
    )
}

/** [TGAlertDialog] with its texts given as string resources. */
@Composable
fun TGAlertDialog(
    @StringRes titleId: Int,
    @StringRes messageId: Int,
    @DrawableRes iconId: Int? = null,
    @StringRes buttonTextId: Int,
    onDismissRequest: () -> Unit,
) {
    // The strings are looked up at each composition. iconId passes through unchanged, so with null
    // no icon is drawn.
    TGAlertDialog(
        title = getStringResource(titleId),
        content = getStringResource(messageId),
        buttonText = getStringResource(buttonTextId),
        iconId = iconId,
        onDismissRequest = onDismissRequest,
    )
}
