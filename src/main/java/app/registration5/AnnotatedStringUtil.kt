package app.registration5

import android.text.SpannableString

/**
 * Copies the spans of every PopoverDialogData type onto the builder, in entry order; primaryColor
 * reaches them through CopierContext.
 */
fun SpannableString.toAnnotatedString(primaryColor: Long): Q0.b_2 {
    val builder = Q0.b_2.a_2(toString())
    val copierContext = CopierContext(primaryColor)

    // Get all spans from PopoverDialogData and process each type
    PopoverDialogData.entries.forEach { spanType ->
        getSpans(0, length, spanType.spanClass).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            spanType.applySpan(span, start, end, builder, copierContext)
        }
    }

    return builder.i()
}
