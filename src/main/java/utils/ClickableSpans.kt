package utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the first occurrence of [text] a link: [style] draws it (colour, underline) and a tap calls
 * [onClick]. Nothing happens when [text] is not in the builder.
 */
fun SpannableStringBuilder.setClickableSpan(text: String, style: (TextPaint) -> Any?, onClick: () -> Any?) {
    val start = indexOf(text)
    if (start == -1) return
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            style(ds)
        }
    }
    setSpan(span, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
