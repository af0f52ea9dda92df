/*
 * Composable content that shows ResendButton in the app theme and turns its click into a Submit
 * action on the fragment's view model.
 */
package app.auth.forgotpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment

class ResendScreenContent(val fragment: ForgotPasswordFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ThemeHolder.ThemeContent {
            // remember keyed on the fragment keeps the same lambda across recompositions and
            // builds a new one only when the fragment instance changes.
            ResendButton(remember(fragment) { { fragment.viewModel.handleAction(ForgotPasswordAction.Submit) } })
        }
    }
}
