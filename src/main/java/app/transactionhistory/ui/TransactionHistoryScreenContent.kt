/*
 * Composable lambda that draws TransactionHistoryScreenBody for the same fragment inside
 * ThemeHolder.ThemeContent.
 */
package app.transactionhistory.ui

import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment
import kotlin.Unit

class TransactionHistoryScreenContent(val fragment: TransactionHistoryFragment) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            // Each call that is not skipped builds a new TransactionHistoryScreenBody and passes
            // it, with key -754420490 and the composer, through d0.c_2.c; ThemeContent then gets 6
            // as its changed flags.
            ThemeHolder.ThemeContent(
                d0.c_2.c(-754420490, TransactionHistoryScreenBody(fragment), composer),
                composer,
                6
            )
        }
    }
}
