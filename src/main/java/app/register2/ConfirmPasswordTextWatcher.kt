/*
 * Handles the confirm-password field. Each edit is stored in the view model and validated.
 * Depending on the result, the listener either rechecks both passwords or only publishes the
 * confirm-field error, and in both cases it refreshes progressVisible from isFormValid. Focus
 * changes hide the rules panel once the main password is valid, and reset the confirm field's
 * error when it gains focus while empty.
 */
package app.register2

import android.view.View
import app.model.AnalyticsEvent
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.databinding.FragmentRegisterPasswordScoooreBinding
import app.validation.ValidationResult

class ConfirmPasswordTextWatcher(
    private val fragment: RegisterPasswordFragment,
    private val binding: FragmentRegisterPasswordScoooreBinding,
) : AppEditText.AppEditTextListener(fragment) {
    /**
     * Clearing this field runs a full submit on the view model, the same call the continue button
     * makes.
     */
    override fun onClear() {
        fragment.viewModel.submit()
    }

    override fun onTextChanged(
        text: String,
        fromUser: Boolean,
    ) {
        val viewModel = fragment.viewModel
        viewModel.confirmPassword.value = text
        // This validates the value stored on the line above, so it sees the raw, untrimmed text.
        val passwordValidation = viewModel.confirmPasswordValidator.validate(viewModel.confirmPassword.value)
        val progressVisibility = viewModel.progressVisible

        // User edits and valid non-blank matches are logged and revalidated; otherwise only the error is published.
        when {
            fromUser || (passwordValidation == ValidationResult.Valid && text.trim().isNotEmpty()) -> {
                viewModel.analyticsManager.trackEvent(AnalyticsEvent.FieldChanged(AnalyticsEvent.Field.CONFIRM_EMAIL))
                viewModel.validatePasswords()
                progressVisibility.value = viewModel.isFormValid()
            }

            // A programmatic change that fails validation only publishes its error. A programmatic
            // change that is valid but blank matches neither branch and leaves all state
            // untouched.
            passwordValidation != ValidationResult.Valid -> {
                viewModel.confirmPasswordValidation.value = passwordValidation
                progressVisibility.value = viewModel.isFormValid()
            }
        }
    }

    override fun onFocusChanged(text: AppEditText?) {
        super.onFocusChanged(text)
        val passwordValidation = fragment.viewModel.passwordValidation
        if (passwordValidation.value == ValidationResult.Valid) {
            binding.passwordRulesContainer.visibility = View.GONE
        }

        // Gaining focus on an empty field passes null, so no error text is built and setValidation
        // receives null for both arguments.
        if (text?.hasFocus() == true && text.text.isEmpty()) {
            fragment.onConfirmPasswordValidation(null)
        }
    }
}
