package passwordreset

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.databinding.FragmentSetNewPasswordDeeplinkBinding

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
        fragment.viewModel.onPasswordChanged(changed)
    }

    override fun onFocusGained(editText: AppEditText) {
        // The base handling runs first. The rules are then shown (0 is View.VISIBLE) on every
        // focus gain.
        super.onFocusGained(editText)
        (fragment.binding as FragmentSetNewPasswordDeeplinkBinding).passwordRulesContainer.setVisibility(0)
    }
}
