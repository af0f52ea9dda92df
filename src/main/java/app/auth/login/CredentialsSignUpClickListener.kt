/*
 * A click handler that ignores the clicked view and emits a Back login effect on the view model,
 * instead of navigating itself.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel2.LoginEffect

internal class CredentialsSignUpClickListener(
    private val fragment: CredentialsFragment,
    ) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.effects.value = LoginEffect.Back
    }
}
