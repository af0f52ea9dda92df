package com.pelvevan.featurecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import com.google.android.material.button.MaterialButton
import com.pelvevan.featurecommon.R

/**
 * MaterialButton receives the theme attribute that names its style as its third constructor argument.
 */
class CommonButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : MaterialButton(context, attributeSet, R.attr.commonButtonStyle) {
    init {
        // The init block runs after the superclass constructor, so this radius and centred gravity
        // override any values given in XML.
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.button_default_corner_radius)
        gravity = Gravity.CENTER
    }
}
