/*
 * Handles two callbacks selected by key. Key 0 applies an account settings toggle through
 * EmitFlagState0Lambda and shows any error in a dialog. Any other key starts a permission check on
 * the verification type selection screen and also shows progress. The target must be the fragment
 * that matches the key.
 */
package app.accountsettings.actions

import app.base.BaseFragment
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.verify.PermissionCheckCoroutine
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment

/**
 * Callback shared by the account settings and verification type selection screens; [key] selects the handler.
 */
@Suppress("FunctionName")
class TwoWayCallback(
    private val target: BaseFragment<*, *>,
    private val key: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (key) {
            0 -> {
                // Key 0 expects a Boolean value, and a value of any other type throws when cast.
                val checked = p1 as Boolean
                val vm = (target as AccountSettingsFragment).viewModel
                // Only onError is given, so this toggle shows no global progress while it runs.
                vm.launchWithCallbacks(
                    onError = vm::showErrorDialog,
                    action = EmitFlagState0Lambda(vm, checked),
                )
            }

            else -> {
                val vm = (target as VerificationTypeSelectionFragment).viewModel
                // The permission check is launched with both the progress and error callbacks of
                // the verification view model.
                vm.launchWithCallbacks(
                    onProgressChanged = vm::setGlobalProgressVisibility,
                    onError = vm::showErrorDialog,
                    action = PermissionCheckCoroutine(vm),
                )
            }
        }
    }
}
