package dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Builds and shows a one-button alert: the button runs [onButtonClicked]; a close action, when
 * given, is a second button.
 */
object AlertDialogBuilder {
    fun create(
        context: Context,
        title: String,
        message: String,
        buttonText: String,
        onButtonClicked: () -> Unit,
        onCloseClicked: (() -> Unit)?,
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText) { _, _ -> onButtonClicked() }
        .apply {
            if (onCloseClicked != null) {
                setNegativeButton(android.R.string.cancel) { _, _ -> onCloseClicked() }
            }
        }
        .show()
}

/**
 * The call form the PIN screen uses: [confirmButton] runs [onProceed], the second button
 * [onCancel].
 */
fun createAlertDialog(
    context: Context,
    title: String,
    description: String,
    confirmButton: String,
    onProceed: () -> Unit,
    onCancel: () -> Unit,
): Dialog = AlertDialogBuilder.create(context, title, description, confirmButton, onProceed, onCancel)
