package ui.util

import kotlin.math.roundToInt
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Returns a blended color by multiplying the [color]'s alpha value by [alpha].
 */
internal fun blendColorAlpha(alpha: Float, color: Int): Int {
    // For example, alpha 0.5f on a color with alpha 200 gives 100.0f, and the RGB channels stay
    // unchanged.
    val alphaPercent = Color.alpha(color) * alpha
    return Color.argb(
        /* alpha = */ alphaPercent.roundToInt(),
        /* red = */ Color.red(color),
        /* green = */ Color.green(color),
        /* blue = */ Color.blue(color)
    )
}

/**
 * Resolves the theme attribute [attr] and returns its data value.
 *
 * @param attr Theme attribute associated with the color value.
 */
internal fun Context.resolveColorAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // The returned Boolean is ignored, so an unresolved attribute yields the fresh TypedValue's
    // default data.
    theme.resolveAttribute(attr, value, true)
    return value.data
}
