package utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import app.ui2.ClickableTextSpan

/**
 * Makes the first occurrence of [text] a link: [style] draws it (colour, underline) and a tap calls
 * [onClick]. Nothing happens when [text] is not in the builder.
 */
fun SpannableStringBuilder.setClickableSpan(text: String, style: (TextPaint) -> Any?, onClick: () -> Any?) {
    val start = indexOf(text)
    if (start == -1) return
    setSpan(ClickableTextSpan({ onClick() }, { style(this) }), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
