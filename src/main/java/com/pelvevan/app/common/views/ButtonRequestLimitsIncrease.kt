/*
 * A horizontal row holding a single message text. It shows the inflated layout's text until
 * setText replaces it.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import bindings.ViewFinder
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui.binding.LimitsIncreaseButtonBinding
import ui.layoutInflater

class ButtonRequestLimitsIncrease @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: LimitsIncreaseButtonBinding

    init {
        context.layoutInflater.inflate(2131558470, this)
        // A layout without this child fails at construction with a NullPointerException naming the
        // resource.
        val messageText = ViewFinder.findChildViewById(2131363487, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363487))
        binding = LimitsIncreaseButtonBinding(this, messageText)

        orientation = HORIZONTAL
    }

    fun setText(text: String) {
        binding.messageText.text = text
    }
}
