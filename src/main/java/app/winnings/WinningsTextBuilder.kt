/*
 * Appends a phrase to a SpannableStringBuilder and makes that phrase clickable. It styles the
 * phrase with WinningsSpanStyler kind 0 and handles clicks with WinningsCallback kind 0, both
 * bound to the winnings fragment.
 */
package app.winnings

import android.text.SpannableStringBuilder
import app.account3.AppUrls
import app.ui2.applyClickableSpan
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment

class WinningsTextBuilder(
    val text: String,
    val fragment: W2gWinningsFragment
) : ((SpannableStringBuilder) -> Unit) {
    override fun invoke(spannableStringBuilder: SpannableStringBuilder) {
        // With a blank terms URL nothing is appended, so the builder is left unchanged.
        if (AppUrls.termsUrl.isBlank()) {
            return
        }
        spannableStringBuilder
            .append(text)
            .also {
                it.applyClickableSpan(
                    phrase = text,
                    textPaint = WinningsSpanStyler(fragment, 0),
                    onClick = WinningsCallback(fragment, 0)
                )
            }
    }
}
