/*
 * Suspend collector that passes each received Boolean unchanged to the view model's setLoading.
 */
package app.auth.forgotpassword

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel

class ResendEnabledCollector(val viewModel: ForgotPasswordViewModel) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        viewModel.setLoading(enabled)
    }
}
