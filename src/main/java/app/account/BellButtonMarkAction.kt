/*
 * Shows the toolbar's bell mark when the received count is positive, and hides it for zero or
 * less.
 */
package app.account

import app.ui2.ViewUtils

class BellButtonMarkAction(private val receiver: BaseLobbyActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val bellMark = receiver.binding.toolbar.binding.bellButtonMark
        ViewUtils.setVisible(bellMark, value > 0)
    }
}
