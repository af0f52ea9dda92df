package app.withdrawal.compose

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import app.ui2.setSpanAround

/**
 * Sets the withdrawal's maximum amount in bold (TextStyleSpanPrimary) inside the limit label.
 */
class SpannableTextBuilder(private val text: String) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setSpanAround(TextStyleSpanPrimary(Typeface.BOLD), text)
    }
}
