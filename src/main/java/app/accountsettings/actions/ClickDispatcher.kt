package app.accountsettings.actions

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorFragment
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel

/**
 * Click listener that sends a navigation event of the account settings or KYC error screen;
 * [key] selects the screen.
 */
@Suppress("FunctionName")
class ClickDispatcher(
    private val target: BaseFragment<*, *>,
    private val key: Int,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The clicked view is ignored. Key 0 requires an AccountSettingsFragment, and any other
        // key a KycErrorFragment, or the cast throws.
        when (key) {
            0 -> (target as AccountSettingsFragment).viewModel.navigationEvent.emit(
                AccountSettingsViewModel.Destination.AppSettings
            )

            else -> (target as KycErrorFragment).viewModel.navigation.emit(KycErrorViewModel.Navigation.Close)
        }
    }
}
