/*
 * A vertical label-over-value pair. The label is set once from an XML attribute, and the value is
 * replaced at runtime through setValue. Both children must exist in the inflated layout, or
 * construction throws.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bindings.ViewFinder
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui.binding.BalancePropertyBinding
import com.pelvevan.app.R
import app.ui2.getStringOrResource

class BalancePropertyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: BalancePropertyBinding

    init {
        LayoutInflater.from(context).inflate(2131558770, this)
        // A missing child throws a NullPointerException that names the missing resource rather
        // than failing later on first use.
        val label = ViewFinder.findChildViewById(2131362746, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362746))
        val value = ViewFinder.findChildViewById(2131363650, this) as CommonTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363650))
        binding = BalancePropertyBinding(this, label, value)

        orientation = VERTICAL
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.balancePropertyView)
            // Attribute 0 may be a literal string or a resource. A null result keeps the label
            // text from the layout.
            attributes.getStringOrResource(context, 0)?.let { labelText ->
                label.text = labelText
            }

            attributes.recycle()
        }
    }

    fun setValue(value: String?) {
        // A null value leaves the value text empty, because TextView treats null text as empty.
        binding.valueText.text = value
    }
}
