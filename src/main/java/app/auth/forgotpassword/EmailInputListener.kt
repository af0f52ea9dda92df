/*
 * Passes the email field's events to the forgot password view model: the keyboard's done action
 * submits, and each text change sends the text with its validity flag.
 */
package app.auth.forgotpassword

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment

class EmailInputListener(val fragment: ForgotPasswordFragment) : AppEditText.AppEditTextListener(fragment) {

    override fun onDoneClicked() {
        fragment.viewModel.submit()
    }

    override fun onTextChanged(text: String, isValid: Boolean) {
        fragment.viewModel.setInput(text, isValid)
    }
}
