/*
 * Handles a click on the account settings screen by starting LogoutCoroutine through
 * launchWithCallbacks, with progress changes passed to biometricToggleLambda.
 */
package app.accountsettings.actions

import android.view.View
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.LogoutCoroutine

/**
 * Handles a button click on the account settings screen by launching [LogoutCoroutine].
 */
@Suppress("FunctionName")
class AccountSettingsClickAction(
    private val fragment: AccountSettingsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The view model is read from the fragment on each click, not when the action is built.
        val vm = fragment.viewModel
        vm.launchWithCallbacks(onProgressChanged = biometricToggleLambda(vm), action = { LogoutCoroutine(vm).run() })
    }
}
