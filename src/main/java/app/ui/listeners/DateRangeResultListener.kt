/*
 * Fragment result listener for the date range picker. When the bundle holds a DateRange, it stores
 * the range, clears the list, shows refreshing and reloads.
 */
package app.ui.listeners

import android.os.Bundle
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormFragment
import com.pelvevan.domain.models.transactions.DateRange

class DateRangeResultListener(private val fragment: W2gFormFragment): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The safe cast turns a missing or wrongly typed entry into a no-op.
        val range = bundle.get("rangeKey") as? DateRange
        if (range != null) {
            val v = fragment.viewModel
            v.mutableDateRange.setValue(range)
            v.mutableItems.setValue(emptyList())
            v.mutableRefreshing.setValue(true)
            v.reload()
        }
    }
}
