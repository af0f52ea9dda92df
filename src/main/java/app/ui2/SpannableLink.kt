package app.ui2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/** Makes the first [phrase] in this text a bold link, not underlined, that calls [onClick]; absent text gets none. */
fun SpannableStringBuilder.link(phrase: String, onClick: () -> Unit) {
    val index = indexOf(phrase)
    if (index == -1) return
    setSpan(StyleSpan(Typeface.BOLD), index, index + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ClickableTextSpan(onClick) { isUnderlineText = false }, index, index + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
