/*
 * Composable lambda that renders TransactionHistoryContent for the fragment's view model, passing
 * 0 as that call's changed flags.
 */
package app.transactionhistory.ui

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreen
import kotlin.Unit

class TransactionHistoryScreenBody(val fragment: TransactionHistoryFragment) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            TransactionHistoryScreen.TransactionHistoryContent(fragment.viewModel, composer, 0)
        }
    }
}
