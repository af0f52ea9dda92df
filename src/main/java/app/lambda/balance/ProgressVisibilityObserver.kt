/*
 * Observer that toggles a BalanceOverviewFragment's progress bar from a Boolean.
 */
package app.lambda.balance

import android.view.View
import app.ui.binding.BalanceOverviewBinding
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment

/**
 * Lambda wrapper for observing progress visibility in BalanceOverviewFragment.
 */
class ProgressVisibilityObserver(
    val fragment: BalanceOverviewFragment
) : Function1<Boolean, Unit> {

    /**
     * True shows the bar; false uses GONE rather than INVISIBLE, so the bar gives up its layout
     * space.
     */
    override fun invoke(show: Boolean) {
        (fragment.binding as BalanceOverviewBinding).let { binding ->
            binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
