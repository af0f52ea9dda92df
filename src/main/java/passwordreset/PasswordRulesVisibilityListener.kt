package passwordreset

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.databinding.FragmentSetNewPasswordDeeplinkBinding
import app.validation.ValidationResult

/**
 * Listener for the repeat-password field: submits on Done, forwards text changes to the
 * view model and hides the password rules on focus once the password is valid.
 */
class PasswordRulesVisibilityListener(
    val fragment: SetNewPasswordDeeplinkFragment
) : AppEditText.AppEditTextListener(fragment) {

    /**
     * Submits without calling the base onDoneClicked.
     */
    override fun onDoneClicked() {
        fragment.viewModel.submit()
    }

    override fun onTextChanged(changed: String, isDone: Boolean) {
        fragment.viewModel.onRepeatPasswordChanged(changed)
    }

    override fun onFocusGained(editText: AppEditText) {
        super.onFocusGained(editText)
        // The rules are hidden (8 is View.GONE) only when the password is Valid. Otherwise their
        // visibility is left as it was.
        if (fragment.viewModel.passwordState.value == ValidationResult.Valid) {
            (fragment.binding as FragmentSetNewPasswordDeeplinkBinding).passwordRulesContainer.setVisibility(8)
        }
    }
}
