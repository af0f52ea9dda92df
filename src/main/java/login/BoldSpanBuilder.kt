/*
 * Runs one of two callbacks chosen by id, taking its arguments as untyped values that are cast
 * when used. When id is 0, it bolds the first occurrence of the string a in the given
 * SpannableStringBuilder and makes that text clickable for the LoginFragment b. Any other id sends
 * the given string to the callbacks a and b, in that order.
 */
package login

import app.lambda.transactions.LoginAction
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction
import app.transactionhistory.ClickHandler
import utils.setClickableSpan

class BoldSpanBuilder(
    private val a: Any,
    private val b: Any,
    private val id: Int
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (id) {
            0 -> {
                val spannable = p as SpannableStringBuilder
                val text = a as String
                var index = spannable.indexOf(text)
                // indexOf returns -1 when the text is absent, and then nothing is styled. For
                // "Forgot password? Reset" and "Reset", the bold span covers 17 to 22. A cast
                // fails if id and argument types do not match.
                if (index != -1) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val fragment = b as LoginFragment
                    spannable.setClickableSpan(text, ClickHandler(fragment, 1), LoginAction(fragment, 2))
                }
            }
            else -> {
                val value = p as String
                (a as (SetNewPasswordAction) -> Unit).invoke(SetNewPasswordAction.OnCurrentPasswordChange(value))
                (b as (String) -> Unit).invoke(value)
            }
        }
    }
}
