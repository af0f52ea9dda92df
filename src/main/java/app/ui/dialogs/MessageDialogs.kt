/*
 * Compose dialogs built on Material 3 AlertDialog, plus a dimmed loading layer. Each dialog shows
 * for as long as it is composed, and no button closes it. A caller hides a dialog by leaving it
 * out of composition. Texts are passed in as strings or resolved from string resources through
 * getStringResource.
 */
package app.ui.dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui2.getStringResource

/**
 * A message dialog: confirming runs [onConfirm]; the dismiss button, when [dismissText] is given,
 * and a tap outside run [onDismiss].
 */
@Composable
fun MessageDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = dismissText?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
    )
}

/** [MessageDialog] with its texts given as string resources. */
@Composable
fun ResourceMessageDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes confirmTextRes: Int,
    @StringRes dismissTextRes: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(getStringResource(titleRes)) },
        text = { Text(getStringResource(messageRes)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(getStringResource(confirmTextRes)) } },
        dismissButton = {
            TextButton(onClick = {
                onDismiss()
                onDismissRequest()
            }) { Text(getStringResource(dismissTextRes)) }
        },
    )
}

/** A message dialog with an icon above its title and one confirm button. */
@Composable
fun IconMessageDialog(
    title: String,
    message: String,
    @DrawableRes iconRes: Int,
    @StringRes confirmTextRes: Int,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // No dismissButton is given, so confirm is the only button. A tap outside runs
    // onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = { Image(painter = painterResource(iconRes), contentDescription = null) },
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(getStringResource(confirmTextRes)) } },
    )
}

/** A dimmed layer with a progress indicator in [color], drawn over what lies below it. */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier, color: Color) {
    // The caller's modifier comes before the background, so its size or padding decide the dimmed
    // area; padding leaves an undimmed border. Black at 0.4 alpha dims what lies below rather than
    // hiding it, and the indicator sits in the centre.
    Box(modifier.background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}
