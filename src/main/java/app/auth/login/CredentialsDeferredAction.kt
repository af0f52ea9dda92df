/*
 * A no-argument callback that reads the first edit field's text from the fragment's binding and
 * emits it as a Password login effect.
 */
package app.auth.login

import app.ui.binding.FormEditBinding
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel2.LoginEffect

internal class CredentialsDeferredAction(
    private val fragment: CredentialsFragment
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the binding is any other type.
        val email = (fragment.binding as FormEditBinding).firstEditText.text
        fragment.viewModel.effects.value = LoginEffect.Password(email)
    }
}
