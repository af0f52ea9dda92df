/*
 * Stores each Boolean it receives in enabled and passes it on as the view model's loading state.
 */
package app.auth.login

import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel

class LoginToggleCollector(val viewModel: SignInViewModel) {
    var enabled = false

    operator fun invoke(value: Boolean) {
        enabled = value
        viewModel.setLoading(enabled)
    }
}
