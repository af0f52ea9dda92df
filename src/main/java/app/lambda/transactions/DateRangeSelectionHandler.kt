/*
 * Single-argument handler whose behaviour depends on kind. Kind 0 wraps a DateRange in
 * DateRangeEvent.RangeSelected and forwards it to an event callback. Any other kind treats the
 * argument as a clicked View and calls submitCode on the Enter2faCodeFragment's view model.
 */
package app.lambda.transactions

import android.view.View
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangeEvent
import com.pelvevan.domain.models.transactions.DateRange

class DateRangeSelectionHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (target as Function1<DateRangeEvent, Unit>).invoke(
                    DateRangeEvent.RangeSelected(
                        p1 as DateRange
                    )
                )
            }

            else -> {
                // The view is only cast, not used, so a non-View argument throws
                // ClassCastException.
                p1 as View
                (target as Enter2faCodeFragment).viewModel.submitCode()
            }
        }
    }
}
