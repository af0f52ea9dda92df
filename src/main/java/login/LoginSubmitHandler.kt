/*
 * Returns the result of one of two actions chosen by id. Mode 0 sends the login email field's text
 * to the login view model as a username event and returns Unit. Other modes return Koin parameters
 * that hold the registration screen's navigation mode.
 */
package login

import app.base.BaseFragment
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import org.koin.core.parameter.parametersOf

class LoginSubmitHandler(
    private val f: BaseFragment<*, *>,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val fragment = f as LoginFragment
                fragment.viewModel.effects.value = LoginViewModel.LoginEvent.Username(fragment.binding.emailInput.text)
                Unit
            }
            else -> {
                val fragment = f as RegisterAdditionalInfoFragment
                parametersOf(fragment.navArgs.mode)
            }
        }
    }
}
