/*
 * A text view that calls the showVersionLabel extension on itself once, at construction.
 */
package com.pelvevan.app.common.views

import app.ui2.showVersionLabel

class VersionLabelTextView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(
    context,
    attrs,
    0
) {
    init {
        showVersionLabel()
    }
}
