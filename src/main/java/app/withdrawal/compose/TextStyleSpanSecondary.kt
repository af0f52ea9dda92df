/*
 * A second StyleSpan subclass, identical in code to the primary one and distinct only by type.
 */
package app.withdrawal.compose

import android.text.style.StyleSpan

class TextStyleSpanSecondary(style: Int) : StyleSpan(style)
