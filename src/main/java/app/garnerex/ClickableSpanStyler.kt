package app.garnerex

import android.text.TextPaint
import android.view.View
import app.register.consent.RegisterConsentFragment
import com.pelvevan.app.R

// Kind 0 runs an action for a clicked view; kind 1 styles a clickable span's text without underline
class ClickableSpanStyler(val target: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The clicked view is only type-checked; the action runs without it.
                p1 as View
                (target as Function0<*>).invoke() // an app.limits2.ActionRunner
            }
            else -> {
                val ds = p1 as TextPaint
                // Turns off the span's default underline and draws its text in the primary colour.
                ds.isUnderlineText = false
                ds.color = (target as RegisterConsentFragment).requireContext().getColor(R.color.primary)
            }
        }
    }
}
