package app.withdrawal.compose

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import app.ui2.setSpanAround

/**
 * Sets the withdrawal's minimum amount in bold (TextStyleSpanSecondary) inside the limit label.
 */
class SpannableLinkBuilder(private val text: String) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setSpanAround(TextStyleSpanSecondary(Typeface.BOLD), text)
    }
}
