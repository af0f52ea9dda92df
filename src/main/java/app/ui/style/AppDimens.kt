/*
 * Groups the app's Dp measurements into one value that Theme fills, mostly from dimension
 * resources, and provides through DimensLocal.
 */
package app.ui.style

import androidx.compose.ui.unit.Dp

/**
 * Being a data class, two instances holding the same sizes are equal, and copy() can override
 * single fields.
 */
data class AppDimens(
    val commonBackgroundCornerRadius: Dp,
    val buttonCornerRadius: Dp,
    val toolbarHeight: Dp,
    val contentHorizontalPadding: Dp,
    val contentBottomPadding: Dp,
    val contentArrangementPadding: Dp,
    val iconSize: Dp,
    val minButtonHeight: Dp,
    val tinyContentPadding: Dp,
    val smallContentPadding: Dp,
    val mediumContentPadding: Dp,
    val largeContentPadding: Dp,
    val spinnerSize: Dp,
    val spinnerStrokeWidth: Dp,
    val smallIconSize: Dp,
    val checkboxTextStartPadding: Dp,
    val checkboxTopPadding: Dp,
    val checkboxSize: Dp,
)
