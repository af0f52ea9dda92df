/*
 * A close button. It inflates its layout as a nested child, only checks that an image view is
 * inside, and adds no members of its own.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import bindings.ViewFinder
import app.ui.binding.SingleLinearBinding

class CloseButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        // Inflating without attaching returns the layout's own root, which is then added by hand
        // and cast below.
        val view = LayoutInflater.from(context).inflate(2131558782, this, false)
        addView(view)
        val layout = view as LinearLayout
        ViewFinder.findChildViewById(2131362680, view) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362680))
        SingleLinearBinding(layout)
    }
}
