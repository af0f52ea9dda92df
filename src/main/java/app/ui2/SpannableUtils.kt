/*
 * Helpers for spannable text. buildSpannable wraps a string in a SpannableStringBuilder and runs a
 * block on it. applyClickableSpan places a ClickableTextSpan over a phrase through setSpanAround.
 */
package app.ui2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle

fun Spannable.applyClickableSpan(
    phrase : String,
    textPaint: TextPaint.() -> Unit,
    onClick : () -> Unit
) {
    setSpanAround(ClickableTextSpan(onClick, textPaint), phrase)
}

fun Spannable.setSpanAround(what: CharacterStyle, phrase: String) {

    // Only the first occurrence is covered, and the phrase must occur in the text. For example,
    // "terms" in "See terms" spans 4 to 9, and the inclusive flags let text typed at either end
    // join the span.
    val index = indexOf(phrase)
    setSpan(what, index, index + phrase.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
}

fun String.buildSpannable(block: SpannableStringBuilder.() -> Unit): SpannableStringBuilder =
    SpannableStringBuilder(this).apply(block)

/** The call form buildSpannable(text, block) of the same builder. */
@JvmName("buildSpannableOf")
fun buildSpannable(text: String, block: SpannableStringBuilder.() -> Unit): SpannableStringBuilder =
    text.buildSpannable(block)
