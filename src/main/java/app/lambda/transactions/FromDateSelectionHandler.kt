/*
 * Single-argument handler whose behaviour depends on kind. Kind 0 wraps a ZonedDateTime in
 * DateRangeEvent.FromDatePicked and forwards it to an event callback. Other kinds treat the
 * argument as a clicked View and send CloseEffect into the effects of the Enter2faCodeFragment's
 * view model.
 */
package app.lambda.transactions

import android.view.View
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeFragment
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangeEvent
import java.time.ZonedDateTime

class FromDateSelectionHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (target as Function1<DateRangeEvent, Unit>).invoke(
                    DateRangeEvent.FromDatePicked(
                        p1 as ZonedDateTime
                    )
                )
            }

            else -> {
                // Only the cast is checked, and the clicked view itself is never used.
                p1 as View
                (target as Enter2faCodeFragment).viewModel.effects.send(Enter2faCodeViewModel.Effect.CloseEffect)
            }
        }
    }
}
