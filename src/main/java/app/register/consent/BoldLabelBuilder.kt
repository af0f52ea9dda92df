/*
 * Bolds the first occurrence of a given substring inside a spannable label, used as a builder
 * callback.
 */
package app.register.consent

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

class BoldLabelBuilder(private val text: String) : Function1<SpannableStringBuilder, Unit> {

    override fun invoke(builder: SpannableStringBuilder) {
        // indexOf finds only the first match, so later repeats of the text stay plain.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.indexOf(text),
            builder.indexOf(text) + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}
