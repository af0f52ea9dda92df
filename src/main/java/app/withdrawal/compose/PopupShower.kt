/*
 * Shows a one-button popup explaining the withdrawable balance when its icon is tapped. The title,
 * body and button texts come from the fragment's string resources, and the only button runs an
 * empty action.
 */
package app.withdrawal.compose

import android.view.View
import app.base.BaseBindingActivity
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment

/** The explanation icon beside the withdrawable balance: a popup that tells what it is. */
class PopupShower(private val fragment: ScoooreWithdrawalFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A detached fragment, or one hosted by another activity type, yields null here, and the
        // tap does nothing.
        val activity = fragment.activity as? BaseBindingActivity<*, *> ?: return
        BaseBindingActivity.createPopUpWindow(
            activity, fragment.requireContext(), fragment.view,
            fragment.formatString(R.string.withdrawable_balance),
            fragment.formatString(R.string.withdrawable_balance_tooltip),
            positiveButtonText = fragment.formatString(R.string.got_it),
            negativeButtonText = null,
            positiveAction = {},
            negativeAction = null,
        )
    }
}
