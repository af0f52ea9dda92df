/*
 * Sets one flag of the filter screen's filters. It keeps the first field and writes the given
 * boolean into the second.
 */
package app.menu.transactionhistory

import app.ui2.requireValue
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters.TransactionHistoryFiltersFragment
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters

class ToggleFilterCallback(private val fragment: TransactionHistoryFiltersFragment) :
    Function1<Boolean, Unit> {
        override fun invoke(enabled: Boolean) {
        val mutableFilters = fragment.viewModel.mutableFilters
        val filters = requireValue(mutableFilters) as TransactionHistoryFilters
        // Passing component1 back keeps the first field unchanged, so only the second positional
        // field takes the new value.
        mutableFilters.setValue(
            filters.copy(
                filters.component1(),
                enabled
            )
        )
    }
}
