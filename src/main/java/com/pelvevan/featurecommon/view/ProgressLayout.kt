/*
 * Overlay that inflates the progress layout into itself and paints its background with an overlay
 * colour. The colour comes from a colour resource unless XML supplies the styleable's first
 * attribute.
 */
package com.pelvevan.featurecommon.view

import binding.ProgressViewBinding
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.pelvevan.featurecommon.R

class ProgressLayout @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) : FrameLayout(context, attrSet, 0) {
    var overlayColor = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.app_progress_layout, this)

        ProgressViewBinding(this)

        // Default colour, kept when no attrSet is given or the attribute is absent.
        overlayColor = ContextCompat.getColor(context, R.color.colorOverlayContainer)

        attrSet?.let {
            context.obtainStyledAttributes(attrSet, R.styleable.ProgressLayout).run {
                if (hasValue(0)) {
                    // The hasValue check keeps getColorOrThrow from throwing on a missing
                    // attribute.
                    overlayColor = getColorOrThrow(0)
                }

                recycle()
            }
        }

        // Applied after the attributes are read, so an XML value replaces the default.
        setBackgroundColor(overlayColor)

        // Consumes all touches so views underneath the overlay don't receive them
        setOnTouchListener { _, _ -> true }
    }
}
