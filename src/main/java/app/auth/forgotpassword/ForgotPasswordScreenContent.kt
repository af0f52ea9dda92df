/*
 * Composable content for the forgot password screen. It wraps ForgotPasswordScreen in the app
 * theme and passes it the fragment's view model, which is read each time the content is composed.
 */
package app.auth.forgotpassword

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordScreen

class ForgotPasswordScreenContent(val fragment: ForgotPasswordFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ThemeHolder.ThemeContent {
            ForgotPasswordScreen(fragment.viewModel)
        }
    }
}
