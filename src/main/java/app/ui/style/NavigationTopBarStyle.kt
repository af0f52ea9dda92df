/*
 * Holds the dimensions and dot colors for a navigation top bar, with every size given in Dp.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class NavigationTopBarStyle(
    val height: Dp,
    val iconSize: Dp,
    val dotSize: Dp,
    val dotSpacer: Dp,
    val dotColor: Color,
    val dotActiveColor: Color,
    val horizontalPadding: Dp
)
