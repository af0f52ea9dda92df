package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A dialog with an optional title, a text, a primary button and, when [secondaryButtonText] is given, a secondary
 * one. A tap outside acts as the secondary button, or as the primary one when there is none.
 */
@Composable
fun DialogWithOptionalText(
    description: String,
    title: String? = null,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = if (secondaryButtonText != null) onSecondaryClick else onPrimaryClick,
        title = title?.let { { Text(it) } },
        text = { Text(description) },
        confirmButton = { TextButton(onClick = onPrimaryClick) { Text(primaryButtonText) } },
        dismissButton = secondaryButtonText?.let { { TextButton(onClick = onSecondaryClick) { Text(it) } } },
    )
}
