/*
 * A listener on the username field. Every text change stores the trimmed text in the view model.
 * Only a change that comes with a back press also validates that text and publishes a result to
 * usernameError.
 */
package app.auth.login

import app.validation.ValidationResult
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import kotlin.text.trim

internal class CredentialsEmailTextWatcher(private val fragment: CredentialsFragment) :
    AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(editText: String, isBackPressed: Boolean) {
        with(fragment.viewModel) {
            usernameInput.value = editText.trim()
            if (isBackPressed) {
                val usernameValidationResult =
                    usernameValidator.validate(usernameInput.value)
                val emailValidationResult = emailValidator.validate(usernameInput.value)
                // A non-Valid username result is replaced by whatever the email validator returned
                // for the same text. A Valid username result is published as it is.
                usernameError.value =
                    if (usernameValidationResult !is ValidationResult.Valid) {
                        emailValidationResult
                    } else {
                        usernameValidationResult
                    }
            }
        }
    }
}
