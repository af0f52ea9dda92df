package passwordreset

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import databinding.SetNewPasswordDeeplinkBinding

/**
 * Listener for the new-password field: forwards text changes to the view model and
 * shows the password rules when the field gains focus.
 */
class PasswordTextListener(
    val fragment: SetNewPasswordDeeplinkFragment
) : AppEditText.AppEditTextListener(fragment) {

    /**
     * isDone is ignored here; every change, including Done, is forwarded.
     */
    override fun onTextChanged(changed: String, isDone: Boolean) {
        fragment.getViewModel().onPasswordChanged(changed)
    }

    override fun onFocusGained(editText: AppEditText) {
        // The base handling runs first. The rules are then shown (0 is View.VISIBLE) on every
        // focus gain.
        super.onFocusGained(editText)
        (fragment.getBinding() as SetNewPasswordDeeplinkBinding).passwordRulesContainer.setVisibility(0)
    }
}
