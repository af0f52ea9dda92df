package ui.util

import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue

/** Resolves the first of the supplied [dimensionAttr] as a pixel dimension, and returns the value. */
internal fun Context.resolveDimensionAttr(dimensionAttr: IntArray): Int {
    val typedValue = TypedValue()
    val values: TypedArray = obtainStyledAttributes(typedValue.data, dimensionAttr)
    // Index 0 is the first attribute, and 0 is returned when it is unset. The value is copied
    // before recycle.
    val dimension: Int = values.getDimensionPixelSize(0, 0)
    values.recycle()
    return dimension
}
