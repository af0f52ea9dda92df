/*
 * Handles the password field of the manual register form. Unlike the other fields, the password is
 * stored trimmed and validated on every edit, while the confirmation state and submit flag are
 * recomputed only when validate is set. Any focus change shows the password rules panel, and Done
 * moves focus to the confirmation field and scrolls to it.
 */
package app.auth.navigation

import android.view.View
import app.validation.ValidationResult
import com.pelvevan.app.databinding.FragmentRegisterManualBinding
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterManualFragment

class RegisterManualPasswordWatcher(
    private val fragment: RegisterManualFragment,
    private val rulesBinding: FragmentRegisterManualBinding,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, validate: Boolean) {

        with(fragment.viewModel) {

            password.value = text.trim()
            // Validating outside the validate branch keeps passwordState current while typing.
            // Both the Done handler below and the confirmation watcher's focus check read it.
            passwordState.value = passwordValidator.validate(password.value)

            if (validate) {
                confirmPasswordState.value = confirmPasswordValidator.validate(confirmPassword.value)
                isSubmitEnabled.value = isFormValid()
            }
        }
    }

    override fun onFocusChanged(text: AppEditText?) {
        super.onFocusChanged(text)

        // This runs on every focus change, gaining or losing focus. Only the confirmation watcher
        // hides the panel again.
        rulesBinding.passwordRulesContainer.visibility = View.VISIBLE
    }

    /** Done moves on to the confirmation field only while the password is valid. */
    override fun onKeyboardDoneTriggered() {
        if (fragment.viewModel.passwordState.value == ValidationResult.Valid) {
            rulesBinding.passwordConfirmEditText.requestFocus()
            // The scroll target is the field's top, which is measured from the field's parent.
            rulesBinding.root.smoothScrollTo(0, rulesBinding.passwordConfirmEditText.top)
        }
    }
}
