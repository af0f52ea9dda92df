/*
 * Bolds the first occurrence of each of two strings in a login text and makes each one clickable.
 * Tapping a runs FragmentClickHandler mode 0, which requests forgot-password with the typed email.
 * The span for b gets its look from ClickableSpanStyler mode 0, and tapping it runs
 * LoginSubmitHandler mode 0.
 */
package login

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.pelvevan.app.screens.auth.login.LoginFragment
import auth2.SpanClickListener
import utils.setClickableSpan

class LoginLinkSpanBuilder(
    private val a: String,
    private val b: String,
    private val fragment: LoginFragment
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(spannable: SpannableStringBuilder) {
        var index: Int
        index = spannable.indexOf(a)
        if (index != -1) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + a.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setClickableSpan(a, SpanClickListener(fragment, 1), FragmentClickHandler(fragment, 0))
        }
        // Each string is searched for separately, so a missing one is skipped without affecting
        // the other.
        index = spannable.indexOf(b)
        if (index != -1) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + b.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setClickableSpan(b, ClickableSpanStyler(fragment, 0), LoginSubmitHandler(fragment, 0))
        }
    }
}
