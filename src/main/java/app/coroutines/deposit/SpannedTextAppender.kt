package app.coroutines.deposit

import android.text.SpannableStringBuilder
import app.ui2.setSpanAround

/**
 * Applies a [DepositAltTextStyleSpan] to the given text in a [SpannableStringBuilder].
 */
class SpannedTextAppender(private val text: String) : Function1<SpannableStringBuilder, Unit> {
    /**
     * A new span is created on every call, so ranges styled earlier keep their own span.
     */
    override fun invoke(builder: SpannableStringBuilder) {
        builder.setSpanAround(DepositAltTextStyleSpan(0), text)
    }
}
