/*
 * Runs one of two click actions chosen by id, casting the stored fragment to the matching screen.
 * Mode 0 asks the login screen to start the forgot-password flow with the typed email. Any other
 * mode tells the registration screen to proceed.
 */
package login

import app.base.BaseFragment
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel

class FragmentClickHandler(
    private val f: BaseFragment<*, *>,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                val fragment = f as LoginFragment
                // An empty field gives null, so the event carries no email instead of an empty
                // one.
                val text = fragment.binding.emailInput.text.takeIf { it.isNotEmpty() }
                fragment.viewModel.effects.postValue(LoginViewModel.LoginEvent.ForgotPassword(text))
            }
            else -> {
                val fragment = f as RegisterAdditionalInfoFragment
                fragment.viewModel.navigationEvents.postValue(RegisterViewModel.NavigationEvent.Proceed)
            }
        }
    }
}
