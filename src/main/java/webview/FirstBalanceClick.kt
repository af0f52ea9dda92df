package webview

import android.view.View
import app.lambda.balance.PaymentType
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment

/**
 * The balance overview's first balance item (kind 1): asks the view model for the bonus balance's
 * explanation.
 */
class FirstBalanceClick(private val fragment: BalanceOverviewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onActionTypeSelected(PaymentType.Bonus)
    }
}
