/*
 * Maps each supported android.text span class to the Compose style it becomes. A converter picks
 * the entry whose spanClass matches a span, then calls applySpan with that span's range. Every
 * entry adds its SpanStyle to the shared AnnotatedString.Builder over the half-open range [start,
 * end). Only LINK reads the CopierContext.
 */
package app.registration5

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The span kinds of an HTML text that [toAnnotatedString] carries over: each copies its span onto
 * the builder as a Compose style. Links take the primary colour, underlined, and keep their address
 * as a "URL" annotation.
 */
enum class PopoverDialogData(val spanClass: Class<out Any>) {
    /**
     * StyleSpan.style is a bit set: BOLD_ITALIC turns on both weight and italic, while NORMAL
     * leaves both null, so the added SpanStyle changes nothing.
     */
    STYLE(StyleSpan::class.java) {
        override fun applySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            val style = (span as StyleSpan).style
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                ),
                start,
                end,
            )
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun applySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    },
    /**
     * The span holds an ARGB int, and Color(Int) reads it as is, alpha included.
     */
    COLOR(ForegroundColorSpan::class.java) {
        override fun applySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)), start, end)
        }
    },
    LINK(URLSpan::class.java) {
        override fun applySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(color = context.primaryColor, textDecoration = TextDecoration.Underline), start, end)
            // The "URL" annotation covers the same range as the link style, so a click handler can
            // look up the address by its tag at the tapped offset.
            builder.addStringAnnotation("URL", (span as URLSpan).url, start, end)
        }
    };

    /**
     * Each entry casts span to its own spanClass, so a caller must pass only a span of that class;
     * any other span throws ClassCastException.
     */
    abstract fun applySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
