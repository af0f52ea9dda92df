/*
 * A single click handler whose kind number picks the action: kind 0 runs a no-argument function,
 * kind 1 sends a Close navigation event through a forgot-password success fragment's view model,
 * and any other kind calls onContinueClicked on a signature fragment's view model.
 */
package app.currency.ui

import android.view.View
import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessFragment
import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessViewModel
import com.pelvevan.app.screens.auth.multiselect.login.MsignatureFragment

class ClickAction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Target and argument are cast unchecked in each branch, so a kind paired with the wrong
        // target or argument type throws ClassCastException.
        when (this.kind) {
            0 -> {
                p1 as Boolean
                (this.target as Function0<Unit>).invoke()
            }
            1 -> {
                p1 as View
                val viewId2 = (this.target as ForgotPasswordSuccessFragment).viewModel
                viewId2.navigation.send((ForgotPasswordSuccessViewModel.Navigation.Close))
            }
            else -> {
                p1 as View
                (this.target as MsignatureFragment).viewModel.onContinueClicked()
            }
        }
    }
}
