/*
 * Composable function object that picks the screen by kind. Kind 0 casts the fragment to
 * UploadDocumentsFragment and shows UploadDocumentsScreen with its view model. Any other kind
 * casts it to BalanceOverviewFragment and shows AccountBalanceScreen with that fragment's view
 * model.
 */
package app.mainmenu.callbacks

import androidx.compose.runtime.Composable
import app.base.BaseFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsScreen
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.AccountBalanceScreen
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment

class UploadDocumentsContentComposable(
    private val fragment: BaseFragment<*, *>,
    private val kind: Int
) {

    @Composable
    operator fun invoke() =
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the fragment's class does not match the
                // kind passed in.
                val uploadDocumentsFragment = fragment as UploadDocumentsFragment
                UploadDocumentsScreen(uploadDocumentsFragment.viewModel)
            }
            else -> {
                val balanceOverviewFragment = fragment as BalanceOverviewFragment
                AccountBalanceScreen(balanceOverviewFragment.viewModel)
            }
        }
}
