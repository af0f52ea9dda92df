/*
 * A back button row: it inflates its layout as a nested child, requires an image and a text view
 * inside it, and sets the text once to a localized string.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import bindings.ViewFinder
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui.binding.RootLinearBinding
import app.ui2.getLocalizedString

class BackButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        // With attachToRoot false the inflated root is returned rather than this view, so it is
        // added by hand and can be cast to LinearLayout next.
        val view = LayoutInflater.from(context).inflate(
            2131558768, this, false
        )

        addView(view)
        val layout = view as LinearLayout
        // The image is only checked for presence, and a missing one throws a NullPointerException
        // naming its resource.
        ViewFinder.findChildViewById(2131362680, view) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362680))
        val textView = ViewFinder.findChildViewById(2131363487, view) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363487))
        RootLinearBinding(layout, textView)

        textView.text = context.getLocalizedString(
            id = 2132017232
        )
    }
}
