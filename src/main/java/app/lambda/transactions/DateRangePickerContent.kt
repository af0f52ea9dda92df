/*
 * Composable content lambda that draws CommonDateRangePicker with the fragment's view model, so
 * the picker reads and updates that shared state.
 */
package app.lambda.transactions

import androidx.compose.runtime.Composer
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePicker
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment

class DateRangePickerContent(val fragment: CommonDateRangePickerFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing has changed
        if ((changed and 3) == 2 && composer.skipping) {
            // For example, changed = 6 gives 6 and 3 = 2. If the composer is also skipping, the
            // previous output is kept and the picker is not redrawn.
            composer.skipToGroupEnd()
        } else {
            // Passes 0 as the changed flags, so the picker gets no changed-state hints from this
            // caller.
            CommonDateRangePicker(fragment.viewModel, composer, 0)
        }
    }
}
