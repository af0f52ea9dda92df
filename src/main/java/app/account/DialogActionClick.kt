/*
 * Runs the positive action, then dismisses the dialog; if the action throws, the dialog stays
 * open.
 */
package app.account

import android.view.View

internal class DialogActionClick(
    private val onConfirm: PopoverDialogInvoker,
    private val dialog: PopoverDialogFragment,
) : Function1<View, Unit> {
    override fun invoke(value: View) {
        onConfirm.positiveAction.invoke()
        dialog.dismiss()
    }
}
