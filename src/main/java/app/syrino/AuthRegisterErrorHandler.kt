/*
 * Variant 0 routes a Boolean into a Compose MutableState. Any other variant treats the event as a
 * click that reloads registration state through RegisterStateLoader on the selection view model.
 * The clicked View is only cast. Failures from load go to showErrorDialog, and no progress
 * callback is passed.
 */
package app.syrino

import android.view.View
import androidx.compose.runtime.MutableState
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionFragment
import com.pelvevan.app.screens.auth.register.RegisterStateLoader

class AuthRegisterErrorHandler(private val callback: Any, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val state = p1 as Boolean
                (callback as MutableState<Boolean>).value = state
            }

            else -> {
                p1 as View
                val authRegisterSelectionFragment = this.callback as AuthRegisterSelectionFragment
                val authRegisterSelectionViewModel = authRegisterSelectionFragment.viewModel
                authRegisterSelectionViewModel.launchWithCallbacks(
                    onError = authRegisterSelectionViewModel::showErrorDialog,
                    action = { RegisterStateLoader(authRegisterSelectionViewModel).load() }
                )
            }
        }
    }
}
