/*
 * Shows or hides the fragment's filters button from a Boolean; false uses GONE, so the hidden
 * button also gives up its layout space.
 */
package app.transactionhistory.ui

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment
import kotlin.Unit

class FilterButtonVisibilityListener(val fragment: TransactionHistoryFragment) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding.filtersButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
