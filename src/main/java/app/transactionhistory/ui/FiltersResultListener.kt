/*
 * Applies filters returned as a fragment result: if they differ from the view model's current
 * filters, it stores them, shows the empty state and reloads.
 */
package app.transactionhistory.ui

import android.os.Bundle
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import kotlin.Unit

class FiltersResultListener(val fragment: TransactionHistoryFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // The key argument is ignored, and a missing or mistyped "filtersKey" entry ends the call
        // with nothing changed.
        val filters = (bundle.get("filtersKey") as? TransactionHistoryFilters) ?: return
        val viewModel = fragment.viewModel
        val current = viewModel.filters
        // Equal filters skip the reset and reload.
        if (current.value != filters) {
            current.setValue(filters)
            viewModel.showEmptyState()
            viewModel.reload()
        }
    }
}
