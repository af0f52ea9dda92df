/*
 * Root composable for the date range picker fragment. It draws DateRangePickerContent inside
 * ThemeHolder.ThemeContent, so the picker uses the app theme.
 */
package app.lambda.transactions

import androidx.compose.runtime.Composer
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment
import d0.c_2

class DateRangePickerScreen(val fragment: CommonDateRangePickerFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing has changed
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content lambda is passed to c_2.c together with the composer, and the result
            // becomes the themed content. The value 6 is given as the changed flags.
            ThemeHolder.ThemeContent(c_2.c(1903179555, DateRangePickerContent(fragment), composer), composer, 6)
        }
    }
}
