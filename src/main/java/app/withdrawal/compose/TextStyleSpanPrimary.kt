/*
 * StyleSpan subclass that adds nothing; the style int goes straight to StyleSpan.
 */
package app.withdrawal.compose

import android.text.style.StyleSpan

class TextStyleSpanPrimary(style: Int) : StyleSpan(style)
