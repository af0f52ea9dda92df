/*
 * A horizontal row with a fixed localized label and a status area made of an icon and a message
 * inside a container. The status text, icon and container background each have their own setter,
 * so each call changes only its part and the others keep their last value. All four children must
 * be present in the inflated layout, or construction throws a NullPointerException naming the
 * missing one.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ViewFinder
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui.binding.CancelLimitsIncreaseBinding2
import app.ui2.getLocalizedString
import ui.layoutInflater

class ButtonCancelLimitsIncreaseRequest @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: CancelLimitsIncreaseBinding2

    init {
        context.layoutInflater.inflate(2131558466, this)
        val labelText = ViewFinder.findChildViewById(2131362160, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362160))
        val infoIcon = ViewFinder.findChildViewById(2131362653, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362653))
        val contentLayout = ViewFinder.findChildViewById(2131363429, this) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363429))
        val messageText = ViewFinder.findChildViewById(2131363433, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363433))
        binding = CancelLimitsIncreaseBinding2(this, labelText, infoIcon, contentLayout, messageText)

        orientation = HORIZONTAL

        // The label is set only here, so no setter in this view can change it afterwards.
        labelText.text = context.getLocalizedString(
            id = 2132017347
        )
    }

    fun setStatusText(text: String) {
        binding.messageText.text = text
    }

    /**
     * This replaces only the drawable and leaves the icon view's size and position to the layout.
     */
    fun setStatusIcon(icon: Drawable) {
        binding.infoIcon.setImageDrawable(icon)
    }

    /**
     * This replaces the container's whole background, including any padding or shape the layout
     * gave it.
     */
    fun setStatusContainerBackground(background: Drawable) {
        binding.contentLayout.background = background
    }
}
