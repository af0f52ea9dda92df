/*
 * Inflates the providers layout into this ConstraintLayout and fails at construction if its
 * providers container or horizontal scroll view is missing; it has no state or methods beyond the
 * constructor.
 */
package com.pelvevan.casino.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.casino.bindings.ProvidersBinding
import com.pelvevan.casino.R
import app.ui2.getLayoutInflater
import bindings.ViewFinder

class ProvidersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    init {
        // Inflating with this as root attaches the layout directly under this view, which is why
        // the lookups below search this.
        context.getLayoutInflater().inflate(R.layout.providers, this)
        // The child views are only checked for presence; the binding keeps just the root.
        ViewFinder.findChildViewById(R.id.providersContainer, this) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.providersContainer))
        ViewFinder.findChildViewById(R.id.scrollView, this) as HorizontalScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scrollView))
        ProvidersBinding(this)
    }
}
