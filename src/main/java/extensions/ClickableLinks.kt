package extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

/**
 * Reads [text] as HTML and turns each of its links into a clickable span that hands the link's
 * visible text to [onClick] instead of opening the address.
 */
fun withClickableLinks(text: String, onClick: (String) -> Unit): CharSequence {
    val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val result = SpannableStringBuilder(spanned)
    result.getSpans(0, result.length, URLSpan::class.java).forEach { urlSpan ->
        val start = result.getSpanStart(urlSpan)
        val end = result.getSpanEnd(urlSpan)
        val linkText = result.subSequence(start, end).toString()
        result.removeSpan(urlSpan)
        result.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(linkText)
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return result
}
