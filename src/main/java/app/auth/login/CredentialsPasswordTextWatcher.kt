/*
 * A listener on the password field. Submitting the field starts validate-and-login. A text change
 * stores the text, and a back press also writes the validator's result into passwordError.
 */
package app.auth.login

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment

internal class CredentialsPasswordTextWatcher(private val fragment: CredentialsFragment) :
    AppEditText.AppEditTextListener(fragment) {

    override fun onSubmit() = fragment.viewModel.validateAndLogin()

    override fun onTextChanged(editText: String, isBackPressed: Boolean) {
        // Stored untrimmed, unlike the username, so leading or trailing spaces stay in the
        // password.
        fragment.viewModel.passwordInput.value = editText
        if (isBackPressed) {
            fragment.viewModel.passwordError.value =
                fragment.viewModel.passwordValidator.validate(editText)
        }
    }
}
