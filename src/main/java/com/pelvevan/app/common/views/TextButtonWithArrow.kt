package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import com.pelvevan.featurecommon.view.CommonTextView

/**
 * A clickable row of text that leads to another screen.
 */
class TextButtonWithArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CommonTextView(context, attrs) {
    init {
        isClickable = true
        isFocusable = true
    }
}
