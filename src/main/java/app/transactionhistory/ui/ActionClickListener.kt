/*
 * Handles a view click by passing an ActionCallback of kind 0, built around the fragment's view
 * model, to that view model's launchDebounced.
 */
package app.transactionhistory.ui

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment
import kotlin.Unit

class ActionClickListener(val fragment: TransactionHistoryFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val viewModel = fragment.viewModel
        viewModel.launchDebounced(ActionCallback(viewModel, 0)::invoke)
    }
}
