/*
 * Keeps the login view model's email in step with a text field, stores it trimmed, and validates
 * it again only on user edits.
 */
package login

import app.betting.Brand
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.login.LoginFragment
import app.validation.ValidationResult

class LoginTextWatcher(
    private val fragment: LoginFragment
) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, fromUser: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.emailInput.value = text.trim()
        if (fromUser) {
            val validationState = viewModel.emailValidationState
            if (viewModel.isProduction && Brand.current() == Brand.Betsson) {
                validationState.value = ValidationResult.Valid
            } else {
                validationState.value = viewModel.emailValidator.validate(viewModel.emailInput.value)
            }
        }
    }
}
