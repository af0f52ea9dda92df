/*
 * Handles three events picked by the construction-time variant, casting the callback and argument
 * separately in each branch. Variant 0 takes the chosen list item's value as a String and hands it
 * to a PlayLimitAmountParser. Variant 1 launches the EmitFlagState4Lambda flag update with the
 * switch state. Every other variant hides the keyboard and sends Close through the verification
 * view model's navigation.
 */
package app.syrino

import android.view.View
import app.accountsettings.actions.EmitFlagState4Lambda
import app.base.launchWithCallbacks
import app.selection.SelectionAdapter
import app.ui2.ViewUtils
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionFragment
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment

class AccountSettingsVerifyClickHandler(private val callback: Any, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val item = p1 as SelectionAdapter.ListItem<*>
                (this.callback as PlayLimitAmountParser).invoke(item.item as String)
            }

            1 -> {
                val isChecked = p1 as Boolean
                val accountSettingsFragment = this.callback as AccountSettingsFragment
                val accountSettingsViewModel = accountSettingsFragment.viewModel
                accountSettingsViewModel.launchWithCallbacks(action = EmitFlagState4Lambda(accountSettingsViewModel, isChecked))
            }

            else -> {
                val v = p1 as View
                ViewUtils.hideKeyboard(v)
                val verificationTypeSelectionFragment = this.callback as VerificationTypeSelectionFragment
                val verificationTypeSelectionViewModel = verificationTypeSelectionFragment.viewModel
                verificationTypeSelectionViewModel.navigation.emit(VerificationTypeSelectionViewModel.Navigation.Close)
            }
        }
    }
}
