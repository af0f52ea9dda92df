/*
 * Runs one of two actions chosen by id, taking its parts as untyped values that are cast when
 * used. Mode 0 ignores its argument and requests forgot-password through the login view model of
 * f, taking the email from the binding b. Other modes make the text f clickable in the given
 * SpannableStringBuilder for the registration screen.
 */
package login

import android.text.SpannableStringBuilder
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.login.LoginViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import app.ui.binding.AuthBinding
import auth2.SpanClickListener
import utils.setClickableSpan

class SpannableLinkBuilder(
    private val f: Any,
    private val b: Any,
    private val id: Int
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (id) {
            0 -> {
                val text = (f as LoginFragment).viewModel
                // Empty input becomes null rather than an empty email.
                val email = (b as AuthBinding).emailInput.text.takeIf { it.isNotEmpty() }
                text.effects.postValue(LoginViewModel.LoginEvent.ForgotPassword(email))
            }
            else -> {
                val spannable = p as SpannableStringBuilder
                val text = f as String
                val fragment = b as RegisterAdditionalInfoFragment
                // Unlike the login builders, this path adds no bold span. A tap runs
                // FragmentClickHandler mode 1, which posts Proceed.
                spannable.setClickableSpan(text, SpanClickListener(fragment, 2), FragmentClickHandler(fragment, 1))
            }
        }
    }
}
