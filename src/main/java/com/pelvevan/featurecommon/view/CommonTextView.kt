/*
 * Reads the styleable's first attribute from XML and shows it. A resource reference goes through
 * the localized-string lookup via setLabel, while literal text is set directly.
 */
package com.pelvevan.featurecommon.view

import com.pelvevan.featurecommon.R
import app.ui2.getLocalizedString

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

open class CommonTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : AppCompatTextView(context, attributeSet, def) {
    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.CommonTextView).run {
            if (hasValue(0)) {
                // getResourceId returns 0 when the attribute holds plain text rather than a
                // reference, so 0 selects the literal branch.
                getResourceId(0, 0).let { labelRes ->
                    if (labelRes == 0) {
                        setText(getString(0))
                    } else {
                        setLabel(labelRes)
                    }
                }
            }

            recycle()
        }
    }

    fun setLabel(label: Int) = setLabel(context.getLocalizedString(label))

    fun setLabel(label: String) = setText(label)
}
