/*
 * Receives a two-argument callback: for kind 0 it reads a DateRange from the Bundle in the second
 * argument and updates the view model only when the range changed.
 */
package app.transactionhistory.ui

import android.content.Context
import android.os.Bundle
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment
import com.pelvevan.domain.models.transactions.DateRange

// Kind 0 handles the date range fragment result; any other kind hands out the held Context as a Koin definition.
class RangeResultListener(val target: Any, val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                // The first argument is unused; a missing or mistyped "rangeKey" entry returns
                // Unit without touching state.
                val range = ((second as Bundle).get("rangeKey") as? DateRange) ?: return Unit
                val viewModel = (target as TransactionHistoryFragment).viewModel
                val current = viewModel.dateRange
                // Sending the current range again resets and reloads nothing.
                if (current.value != range) {
                    current.setValue(range)
                    viewModel.showEmptyState()
                    viewModel.reload()
                }
                return Unit
            }
            else -> return target as Context
        }
    }
}
