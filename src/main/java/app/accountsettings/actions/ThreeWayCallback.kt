/*
 * Handles three callbacks selected by key. Key 0 applies an account settings toggle. Key 1 hides
 * the keyboard and dismisses the registration dialog. Any other key starts a mobile PIN request on
 * the verification type selection screen. For each key the target and value must have the matching
 * types, or the casts throw.
 */
package app.accountsettings.actions

import android.view.View
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.navigation3.dismissDialogFragment
import app.nav.args.NavControllerProvider
import app.ui2.ViewUtils
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.verify.MobilePinRequest
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment

/**
 * Callback shared by the account settings, registration and verification type selection screens;
 * [key] selects the handler.
 */
@Suppress("FunctionName")
class ThreeWayCallback(
    private val target: BaseFragment<*, *>,
    private val key: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (key) {
            0 -> {
                // Key 0 sets only the action, so progress and errors are left to
                // launchWithCallbacks' defaults.
                val checked = p1 as Boolean
                val vm = (target as AccountSettingsFragment).viewModel
                vm.launchWithCallbacks(action = EmitFlagState2Lambda(vm, checked))
            }

            1 -> {
                // Key 1 expects the value to be the clicked View, because the keyboard is hidden
                // by way of that view.
                ViewUtils.hideKeyboard(p1 as View)
                with(target as AuthRegisterFragment) {
                    // The fragment passes itself as the dialog to dismiss, with null as the second
                    // argument.
                    NavControllerProvider.navController(this).dismissDialogFragment(this, null)
                }
            }

            else -> {
                // Progress and errors are shown through the verification type selection view model
                // while MobilePinRequest runs.
                val vm = (target as VerificationTypeSelectionFragment).viewModel
                vm.launchWithCallbacks(
                    onProgressChanged = vm::setGlobalProgressVisibility,
                    onError = vm::showErrorDialog,
                    action = MobilePinRequest(vm),
                )
            }
        }
    }
}
