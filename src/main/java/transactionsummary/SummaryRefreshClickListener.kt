/*
 * Each click passes a new AccountBalanceViewModel, built from the fragment's view model and 0, to
 * launchDebounced.
 */
package transactionsummary

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryFragment

class SummaryRefreshClickListener(private val fragment: TransactionSummaryFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.launchDebounced(AccountBalanceViewModel(fragment.viewModel, 0))
    }
}
