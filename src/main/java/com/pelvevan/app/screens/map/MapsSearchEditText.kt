/*
 * Builds a search field entirely in code. It reads sizes and colours from resources, places a
 * tinted search icon at the left and draws a rounded, stroked background. It also sets the hint,
 * the text colour and size, and plain text input.
 */
package com.pelvevan.app.screens.map

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.pelvevan.app.R
import app.ui2.ViewUtils
import app.ui2.getDimensionPixelSize2
import app.ui2.getDrawableOrThrow
import app.ui2.getLocalizedString

class MapsSearchEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, androidx.appcompat.R.attr.editTextStyle) {
    init {
        val strokeWidth = context.getDimensionPixelSize2(R.dimen.std_stroke_width)
        val radius = context.getDimensionPixelSize2(R.dimen.std_radius).toFloat()
        val strokeColor = ContextCompat.getColor(context, R.color.green)
        val textColor = ContextCompat.getColor(context, R.color.maps_search_text)
        val iconPadding = context.getDimensionPixelSize2(R.dimen.size_icon_padding)
        val iconSize = context.getDimensionPixelSize2(R.dimen.size_icon)
        val hintColor = ContextCompat.getColor(context, R.color.maps_search_text_hint)

        val icon = getContext().getDrawableOrThrow(R.drawable.ic_maps_search)
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have no size.
        icon.setBounds(0, 0, iconSize, iconSize)

        compoundDrawablePadding = iconPadding
        // Only the left padding is replaced, giving the icon space from the edge; the other
        // paddings keep their current values.
        setPadding(iconPadding, paddingTop, paddingRight, paddingBottom)
        setCompoundDrawables(icon, null, null, null)
        setCompoundDrawableTintList(getContext().getColorStateList(R.color.maps_search_icon))

        // A new GradientDrawable replaces any background from the style, filled with the form
        // field colour state list and outlined with the stroke colour and width read above.
        val background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(getContext().getColorStateList(R.color.form_field_background))
            setStroke(strokeWidth, strokeColor)
        }
        setBackground(background)

        inputType = InputType.TYPE_CLASS_TEXT
        setHintTextColor(hintColor)
        hint = context.getLocalizedString(R.string.search_hint)
        setTextColor(textColor)
        ViewUtils.setTextSizeRes(this, R.dimen.text_size)
        // Autofill is excluded, so the system offers no saved values for this field.
        setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO)
    }
}
