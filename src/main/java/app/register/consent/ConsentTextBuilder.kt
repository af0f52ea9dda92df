/*
 * Styles the second consent label: it makes both embedded terms bold and clickable, with the first
 * term calling onLinkClicked and the second calling openLegalText.
 */
package app.register.consent

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.garnerex.ClickableSpanStyler
import app.ui2.applyClickableSpan

class ConsentTextBuilder(
    private val firstText: String,
    private val secondText: String,
    private val fragment: RegisterConsentFragment,
) : Function1<SpannableStringBuilder, Unit> {

    override fun invoke(builder: SpannableStringBuilder) {
        // Each range covers only the first occurrence of its text within the builder.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.indexOf(firstText),
            builder.indexOf(firstText) + firstText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The first term uses LinkSpanStyler, so it is drawn green and without underline, unlike
        // the second term.
        builder.applyClickableSpan(firstText, LinkSpanStyler(fragment)) {
            fragment.viewModel.onLinkClicked()
        }

        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.indexOf(secondText),
            builder.indexOf(secondText) + secondText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        builder.applyClickableSpan(secondText, ClickableSpanStyler(fragment, 1)) {
            fragment.viewModel.openLegalText()
        }
    }
}
