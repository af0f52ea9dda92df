package app.lambda.balance

import android.view.View
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.WithdrawalVerificationCollector

/**
 * Lambda wrapper for view click listener in BalanceOverviewFragment.
 */
class BalanceDetailsClick(
    val fragment: BalanceOverviewFragment
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        val viewModel = fragment.viewModel
        // Same call as the deposit click, but runs WithdrawalVerificationCollector.
        viewModel.launchWithCallbacks {
            WithdrawalVerificationCollector(viewModel).collect()
        }
    }
}
