/*
 * Copies each text change of a login field into the view model's message. Only user edits update
 * passwordValidationState, using a not-blank check, so programmatic changes leave the validation
 * state unchanged.
 */
package login

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.login.LoginFragment

class LoginInputWatcher(
    private val fragment: LoginFragment
) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, fromUser: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.message.value = text
        if (fromUser) {
            viewModel.passwordValidationState.value = viewModel.notBlankValidator.validate(text)
        }
    }
}
