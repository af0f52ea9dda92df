/*
 * A radio button that can take its label from a styled attribute and shows that label in bold
 * while checked and in the default typeface otherwise.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.pelvevan.app.R
import app.ui2.getStringOrResource

class AppRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a =
            getContext().obtainStyledAttributes(attrs, R.styleable.radioButton)

        // Index 0 is read only when the XML set it, so leaving the attribute out keeps whatever
        // text the superclass applied.
        if (a.hasValue(0)) {
            text = a.getStringOrResource(getContext(), 0)
        }

        a.recycle()
    }

    constructor(context: Context) : super(context)

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (checked) {
            typeface = Typeface.DEFAULT_BOLD
        } else {
            typeface = Typeface.DEFAULT
        }
    }
}
