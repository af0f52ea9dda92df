/*
 * A click handler that ignores which view was clicked and starts the view model's
 * validate-and-login step.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment

internal class CredentialsActionClickListener(
    private val fragment: CredentialsFragment
) : (View) -> Unit {

    override fun invoke(view: View) = fragment.viewModel.validateAndLogin()
}
