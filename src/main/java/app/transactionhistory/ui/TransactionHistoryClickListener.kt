/*
 * Handles a view click by passing a DateRangePickerRequest bound to the fragment's view model to
 * that view model's launchDebounced.
 */
package app.transactionhistory.ui

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment
import kotlin.Unit

class TransactionHistoryClickListener(val fragment: TransactionHistoryFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // The view model is looked up at click time, not when the listener is built.
        val viewModel = fragment.viewModel
        viewModel.launchDebounced(
            DateRangePickerRequest(viewModel)::invoke
        )
    }
}
