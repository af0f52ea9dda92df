/*
 * On true, shows a cancelable split-deal popover with a single accept button wired to
 * ViewActionFunction; false does nothing.
 */
package app.account

import app.ixnelia.logTag
import com.pelvevan.app.R

class PopoverDialogAction(private val receiver: BaseLobbyActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val fragmentManager = receiver.supportFragmentManager
            // The negative button and its state are both null, so the dialog carries only the
            // accept button.
            val popupData = PopoverDialogData(receiver, textTitle = receiver.getFormattedString(R.string.split_deal), textDescription = receiver.getFormattedString(R.string.deal_description), positiveButton = receiver.getFormattedString(R.string.accept), negativeButton = null, positiveButtonState = ActionButtonState(), negativeButtonState = null, listener = ViewActionFunction(receiver), canCancel = true)
            val dialog = PopoverDialogFragment().apply {
                popoverData = popupData
            }
            // Each true value creates and shows a new fragment, tagged with logTag of the
            // PopoverDialogFragment companion.
            dialog.show(fragmentManager, logTag(PopoverDialogFragment.Companion))
        }
    }
}
