/*
 * One Function1 class serves three callers, chosen by kind. Kind 0 writes a boolean into the
 * filter screen's filters, kind 1 reads a Compose State, and any other kind toggles list mode on
 * the map activity. The target is cast to the type each kind needs, so a mismatched target throws
 * ClassCastException.
 */
package app.menu.transactionhistory

import android.view.View
import app.ui2.requireValue
import com.pelvevan.app.screens.map.MapsActivity
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters.TransactionHistoryFiltersFragment
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import androidx.compose.runtime.State

class FragmentLambda(private val target: Any, private val kind: Int) :
    Function1<Any, Any?> {
        override fun invoke(arg: Any): Any? {
        when (kind) {
            0 -> {
                val mutableFilters =
                    (target as TransactionHistoryFiltersFragment).viewModel.mutableFilters
                // copy with one positional argument replaces only the first constructor field of
                // the filters, and the rest keep their values.
                mutableFilters.setValue(
                    (requireValue(mutableFilters) as TransactionHistoryFilters).copy(
                        arg as Boolean
                    )
                )
                return Unit
            }

            // Returns the state's current value at call time, not a value captured when the lambda
            // was built.
            1 -> {
                // Offset held by the captured animated state
                return (target as State<*>).value
            }

            else -> {
                val activity = target as MapsActivity
                // xor true flips the flag, and the icon and updateListMode then follow the new
                // state.
                activity.isListMode = activity.isListMode xor true
                val binding = activity.binding
                // The icon is picked from the flag after it was flipped, so it always matches the
                // mode being entered.
                val drawable = activity.getDrawable(if (!activity.isListMode) 2131231124 else 2131231146)
                binding.listModeButton.setImageDrawable(drawable)
                activity.updateListMode()
                return Unit
            }
        }
    }
}
