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
        // Only the view model and the DepositVerificationCollector key are passed; predicate,
        // failure and deposit type stay null.
        launchWithCallbacks(
            count = viewModel,
            predicate = null,
            failure = null,
            depositType = null,
            key = DepositVerificationCollector(viewModel, null)
        )
    }
}
