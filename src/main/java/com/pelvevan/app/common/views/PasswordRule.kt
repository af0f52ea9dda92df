/*
 * Displays one password requirement as a horizontal row holding an icon and a label. The row
 * layout is inflated with this view as parent for its layout params but attached by hand. Its two
 * children are checked and wrapped in a binding. Every later assignment to config restyles the
 * row: icon drawable, icon tint, text color and label text.
 */
package com.pelvevan.app.common.views

import bindings.ViewFinder
import app.ui.binding.LinearIconTextBinding
import app.ui2.getColor
import app.ui2.getDrawableOrThrow
import app.ui2.getLocalizedString

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.pelvevan.featurecommon.view.CommonTextView

class PasswordRule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    /**
     * Each Int is a resource ID: text is a string resource, the two colors are color resources and
     * icon is a drawable. A non-null textValue is shown instead of the text resource.
     */
    data class Config(
        val text: Int,

        val textColor: Int,

        val iconColor: Int,

        val icon: Int,

        val textValue: String?
    )

    private val binding: LinearIconTextBinding

    init {

        // attachToRoot is false, so the inflated root takes layout params from this view and
        // addView then attaches it. The root must be a LinearLayout or the cast below throws
        // ClassCastException.
        val root = LayoutInflater.from(context)
            .inflate(
                2131558792,
                this,
                false
            )

        addView(root)

        val layout = root as LinearLayout

        val iconImage =
            ViewFinder.findChildViewById(2131362680, root) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(2131362680)
                )

        val labelText =
            ViewFinder.findChildViewById(2131363487, root) as CommonTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(2131363487)
                )

        binding = LinearIconTextBinding(
            layout,
            iconImage,
            labelText
        )

        orientation = HORIZONTAL
    }

    /**
     * The initial value is stored without running the setter, so the row keeps the layout's own
     * look until config is first assigned.
     */
    var config: Config = Config(
        text = 2132018248,
        textColor = 2131099874,
        iconColor = 2131099900,
        icon = 2131231196,
        textValue = null
    )
        set(value) {
            field = value

            val views = binding

            views.iconImage.setImageDrawable(
                context.getDrawableOrThrow(
                    value.icon
                )
            )

            val iconColorRes = value.iconColor

            val iconTint = ColorStateList.valueOf(

                context.getColor(
                    iconColorRes
                )

            )

            views.iconImage.setImageTintList(iconTint)

            val textColorRes = value.textColor

            val textColor = context.getColor(
                textColorRes
            )

            val label = views.labelText

            label.setTextColor(textColor)

            // A set textValue takes precedence, for example an already formatted string; only when
            // it is null is the text resource looked up.
            val labelValue =

                value.textValue
                    ?: context.getLocalizedString(
                        value.text
                    )

            label.setText(labelValue)
        }
}
