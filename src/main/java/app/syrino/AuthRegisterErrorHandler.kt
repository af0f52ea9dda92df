package app.syrino

import android.view.View
import V.v0_2
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionFragment
import com.pelvevan.app.screens.auth.register.RegisterStateLoader

class AuthRegisterErrorHandler(private val callback: Any, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val state = p1 as Boolean
                (callback as v0_2<Boolean>).value = state
            }

            else -> {
                p1 as View
                val authRegisterSelectionFragment = this.callback as AuthRegisterSelectionFragment
                val authRegisterSelectionViewModel = authRegisterSelectionFragment.authRegisterSelectionViewModel
                authRegisterSelectionViewModel.launchWithCallbacks(
                    onError = authRegisterSelectionViewModel::showErrorDialog,
                    block = RegisterStateLoader(authRegisterSelectionViewModel, null)
                )
            }
        }
    }
}
