/*
 * Takes a fragment result and applies the chosen date range to the transaction summary view model.
 */
package transactionsummary

import android.os.Bundle
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryFragment
import com.pelvevan.domain.models.transactions.DateRange

class DateRangeResultListener(private val fragment: TransactionSummaryFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing value, or one that is not a DateRange, ends the call silently.
        val selectedRange = bundle.get("rangeKey") as? DateRange ?: return
        fragment.viewModel.apply {
            // An unchanged range returns early, so reload runs only on an actual change.
            if (dateRange.value == selectedRange) return@apply
            else dateRange.value = selectedRange

            reload()
        }
    }
}
