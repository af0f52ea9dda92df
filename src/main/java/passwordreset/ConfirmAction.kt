/*
 * Adapts the view model's action handler to a plain one-argument function, so UI code can pass it
 * wherever a (SetNewPasswordAction) -> Unit callback is expected.
 */
package passwordreset

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel

/**
 * Callback that forwards every [SetNewPasswordAction] to [SetNewPasswordViewModel.onAction].
 */
class ConfirmAction(
    val viewModel: SetNewPasswordViewModel
) : Function1<SetNewPasswordAction, Unit> {

    override fun invoke(setNewPasswordAction: SetNewPasswordAction) {
        this.viewModel.onAction(setNewPasswordAction)
    }
}
