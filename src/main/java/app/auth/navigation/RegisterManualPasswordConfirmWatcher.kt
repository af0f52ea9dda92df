/*
 * Handles the password confirmation field of the manual register form. Each edit stores the
 * trimmed text as confirmPassword, and with validate set both the password and the confirmation
 * are revalidated before the submit flag is recomputed. On a focus change the password rules panel
 * is hidden, but only while the password state is Valid.
 */
package app.auth.navigation

import android.view.View
import app.validation.ValidationResult
import com.pelvevan.app.databinding.FragmentRegisterManualBinding
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterManualFragment

class RegisterManualPasswordConfirmWatcher(
    private val fragment: RegisterManualFragment,
    private val rulesBinding: FragmentRegisterManualBinding,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, validate: Boolean) {

        with(fragment.viewModel) {

            confirmPassword.value = text.trim()

            if (validate) {
                // The password is revalidated from its stored value as well, so both states are
                // fresh before isFormValid runs.
                passwordState.value = passwordValidator.validate(password.value)
                confirmPasswordState.value = confirmPasswordValidator.validate(confirmPassword.value)
                isSubmitEnabled.value = isFormValid()
            }
        }
    }

    override fun onFocusChanged(text: AppEditText?) {
        super.onFocusChanged(text)

        // If the password is not Valid, the panel keeps its current visibility.
        // RegisterManualPasswordWatcher sets it visible on its own focus changes.
        if (fragment.viewModel.passwordState.value == ValidationResult.Valid) {
            rulesBinding.passwordRulesContainer.visibility = View.GONE
        }
    }
}
