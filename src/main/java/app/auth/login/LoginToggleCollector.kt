package app.auth.login

import com.pelvevan.app.screens.auth.multiselect.login.LoginSelectionViewModel

class LoginToggleCollector(val viewModel: LoginSelectionViewModel) {
    var enabled = false

    /**
     * Each emitted value is stored and forwarded unchanged as the loading flag.
     */
    operator fun invoke(value: Boolean) {
        enabled = value
        viewModel.setLoading(enabled)
    }
}
