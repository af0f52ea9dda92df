/*
 * Confirms the filter screen. A click takes the current filters held by the fragment's view model
 * and sends them in a Confirm navigation event.
 */
package app.menu.transactionhistory

import android.view.View
import app.ui2.requireValue
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters.TransactionHistoryFiltersFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters.TransactionHistoryFiltersViewModel
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters

class ApplyFiltersClick(private val fragment: TransactionHistoryFiltersFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // requireValue is applied to the live filters before they are wrapped, so Confirm gets the
        // value present at the moment of the click.
        viewModel.navigationEvents.setValue(
            TransactionHistoryFiltersViewModel.Navigation.Confirm(
                requireValue<TransactionHistoryFilters?>(
                    viewModel.mutableFilters
                )
            )
        )
    }
}
