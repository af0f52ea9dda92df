/*
 * Bundles size, color and stroke width for a loading indicator.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class LoadingIndicatorStyle(
    val size: Dp,
    val color: Color,
    val strokeWidth: Dp
)
