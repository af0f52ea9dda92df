/*
 * Dispatches one click or toggle event to one of four actions, picked by the variant fixed at
 * construction. Each branch casts both the stored callback and the incoming argument to its own
 * types, so whoever creates the handler must pair the variant with a matching callback and
 * argument. Variant 0 writes a Boolean into a Compose state, 1 launches a flag update on the
 * account settings view model, 2 closes the registration host and shows the header, and any other
 * value starts the SmartIdPinRequest action.
 */
package app.syrino

import android.view.View
import androidx.compose.runtime.MutableState
import app.accountsettings.actions.EmitFlagState1Lambda
import app.base.launchWithCallbacks
import app.ui2.ViewUtils
import app.ui2.findHostFragment
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.verify.SmartIdPinRequest
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment

class AccountSettingsAuthClickHandler(private val callback: Any, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val state = p1 as Boolean
                val state1 = callback as MutableState<Boolean>
                state1.value = state
            }

            1 -> {
                val isChecked = p1 as Boolean
                val accountSettingsFragment = callback as AccountSettingsFragment
                val accountSettingsViewModel = accountSettingsFragment.viewModel
                accountSettingsViewModel.launchWithCallbacks(action = EmitFlagState1Lambda(accountSettingsViewModel, isChecked))
            }

            2 -> {
                val v = p1 as View
                // The keyboard is hidden through the clicked view before the host is dismissed.
                ViewUtils.hideKeyboard(v)
                val authRegisterFragment = callback as AuthRegisterFragment
                val hostFragment = authRegisterFragment.findHostFragment()
                if (hostFragment != null) {
                    hostFragment.dismissIfCancelable()
                }
                // showHeader runs whether or not a host fragment was found.
                authRegisterFragment.showHeader()
            }

            else -> {
                p1 as View
                val verificationTypeSelectionFragment = callback as VerificationTypeSelectionFragment
                val verificationTypeSelectionViewModel = verificationTypeSelectionFragment.viewModel
                // The View argument is only cast, never used; progress from the request drives the
                // view model's global progress flag, and any error opens its error dialog.
                verificationTypeSelectionViewModel.launchWithCallbacks(
                    onProgressChanged = verificationTypeSelectionViewModel::setGlobalProgressVisibility,
                    onError = verificationTypeSelectionViewModel::showErrorDialog,
                    action = SmartIdPinRequest(verificationTypeSelectionViewModel)
                )
            }
        }
    }
}
