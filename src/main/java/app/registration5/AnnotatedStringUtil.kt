/*
 * Builds a Compose AnnotatedString with the same text, then for each PopoverDialogData entry finds
 * spans of that entry's class across the whole string and lets the entry apply each one, sharing
 * one CopierContext.
 */
package app.registration5

import android.text.SpannableString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

fun SpannableString.toAnnotatedString(primaryColor: Color): AnnotatedString {
    val builder = AnnotatedString.Builder(toString())
    val copierContext = CopierContext(primaryColor)

    // Get all spans from PopoverDialogData and process each type
    PopoverDialogData.entries.forEach { spanType ->
        getSpans(0, length, spanType.spanClass).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            spanType.applySpan(span, start, end, builder, copierContext)
        }
    }

    return builder.toAnnotatedString()
}
