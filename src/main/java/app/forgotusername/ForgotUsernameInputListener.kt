/*
 * Bridges the email field to the fragment's view model: each text change forwards the text and its
 * validity, and the done action sends the forgot-username email.
 */
package app.forgotusername

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameFragment

class ForgotUsernameInputListener(private val fragment: ForgotUsernameFragment) :
    AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, valid: Boolean) {
        fragment.viewModel.setEmail(text, valid)
    }

    override fun onDoneClicked() {
        fragment.viewModel.sendForgotUsernameEmail()
    }
}
