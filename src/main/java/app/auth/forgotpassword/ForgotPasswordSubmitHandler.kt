/*
 * Sends one text input to two callbacks in order: first the raw input, then a ChangeEmail action
 * that carries the same text.
 */
package app.auth.forgotpassword

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction

class ForgotPasswordSubmitHandler(
    val onInput: (String) -> Unit,
    val onSubmit: (ForgotPasswordAction) -> Unit,
) : (String) -> Unit {

    override fun invoke(input: String) {
        onInput(input)
        onSubmit(ForgotPasswordAction.ChangeEmail(email = input))
    }
}
