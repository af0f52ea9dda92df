/*
 * Decorates a prepared text with two link phrases. Each phrase that is found is made bold and
 * clickable, and a click on either one runs a CredentialsDeferredAction that emits the email
 * field's text as a Password effect. The first phrase is painted by ClickableSpanStyler. The
 * second is underlined in a fixed color resource.
 */
package app.auth.login

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.casino.ui.ClickableSpanStyler
import app.ui2.applyClickableSpan
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment

internal class CredentialsSpanBuilder(
    private val firstLinkText: String,
    private val secondLinkText: String,
    private val fragment: CredentialsFragment
) : (SpannableStringBuilder) -> Unit {

    override fun invoke(stringBuilder: SpannableStringBuilder) {
        // indexOf finds only the first occurrence. A result of -1 means the phrase is absent, so
        // it gets neither bold nor a click.
        val index = stringBuilder.indexOf(firstLinkText)
        if (index != -1) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The end is exclusive, so a phrase at index 10 with length 5 bolds characters 10 to
            // 14. EXCLUSIVE_EXCLUSIVE stops the bold from spreading to text inserted at either
            // edge.
            stringBuilder.setSpan(boldSpan, index, index + firstLinkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.applyClickableSpan(
                phrase = firstLinkText,
                textPaint = ClickableSpanStyler(fragment, 1),
                onClick = CredentialsDeferredAction(fragment)
            )
        }
        val index2 = stringBuilder.indexOf(secondLinkText)
        if (index2 != -1) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            stringBuilder.setSpan(boldSpan, index2, index2 + secondLinkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.applyClickableSpan(
                phrase = secondLinkText,
                textPaint = {
                    isUnderlineText = true
                    color = fragment.requireContext().getColor(R.color.blue_light_wnu)
                },
                onClick = CredentialsDeferredAction(fragment)
            )
        }
    }
}
