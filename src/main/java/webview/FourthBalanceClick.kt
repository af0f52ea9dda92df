package webview

import android.view.View
import app.lambda.balance.PaymentType
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment

/**
 * The balance overview's fourth balance item (kind 1): asks the view model for the withdrawable balance's
 * explanation.
 */
class FourthBalanceClick(private val fragment: BalanceOverviewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onActionTypeSelected(PaymentType.Withdrawable)
    }
}
