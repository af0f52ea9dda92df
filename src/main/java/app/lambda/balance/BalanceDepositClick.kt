/*
 * Click handler for a BalanceOverviewFragment: each click reads the fragment's current view model
 * and, through launchWithCallbacks, starts collecting a DepositVerificationCollector built on it;
 * the clicked view is ignored.
 */
package app.lambda.balance

import android.view.View
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.DepositVerificationCollector

class BalanceDepositClick(
    val fragment: BalanceOverviewFragment
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        val viewModel = fragment.viewModel
        // No progress, error or success callbacks: only the DepositVerificationCollector runs.
        viewModel.launchWithCallbacks {
            DepositVerificationCollector(viewModel).collect()
        }
    }
}
