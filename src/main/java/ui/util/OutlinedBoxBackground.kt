/*
 * Gives a view an outlined shape background. By default the stroke is the theme's colorOnSurface
 * at 12% of its alpha, so an opaque color gets alpha 31 (255 × 0.12 = 30.6, rounded).
 */
package ui.util

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import com.google.android.material.shape.MaterialShapeDrawable
import com.pelvevan.app.R

/**
 * Sets an outlined [MaterialShapeDrawable] with the given stroke color and corner size
 * as this view's background.
 */
internal fun View.outlinedBoxBackground(
    @ColorInt strokeColor: Int =
        blendColorAlpha(0.12f, context.resolveColorAttr(R.attr.colorOnSurface)),
    cornerSize: Float =
        resources.getDimension(
            R.dimen.neo_material_dimen_toolbar_filterby_component_radius
        )
) {
    val fillBackground = MaterialShapeDrawable.createWithElevationOverlay(context).apply {
        // Stroke width always comes from this dimension, so callers cannot change it.
        strokeWidth = resources.getDimension(
            R.dimen.material_search_bar_stroke_width
        )
        setStrokeColor(ColorStateList.valueOf(strokeColor))
        setCornerSize(cornerSize)
    }
    // Each call builds a new drawable and replaces any existing background.
    background = fillBackground
}
