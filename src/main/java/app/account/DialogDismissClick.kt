/*
 * Runs the negative action, then dismisses the dialog; if the action throws, the dialog stays
 * open.
 */
package app.account

import android.view.View

internal class DialogDismissClick(
    private val onCancel: PopoverDialogInvoker,
    private val dialog: PopoverDialogFragment,
) : Function1<View, Unit> {
    override fun invoke(value: View) {
        onCancel.negativeAction.invoke()
        dialog.dismiss()
    }
}
