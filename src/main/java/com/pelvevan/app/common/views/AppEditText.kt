package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The app's text field: a container around the text being edited, with its label, icon and
 * validation message.
 */
class AppEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
