/*
 * Has the deposit fragment announce its deposit_screen_not_balance_title string for the title text
 * view in its binding, whichever view triggers the callback.
 */
package app.coroutines.deposit

import android.view.View
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment

class DepositTitleAccessibilityAction(
    private val fragment: DepositFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val appCompatTextView = fragment.binding.depositTitleTextView
        fragment.announceTitle(R.string.deposit_screen_not_balance_title, appCompatTextView)
    }
}
