/*
 * Holds padding and icon sizes, in Dp, for main menu buttons.
 */
package app.ui.style

import androidx.compose.ui.unit.Dp

data class MainMenuButtonStyle(
    val contentVerticalPadding: Dp,
    val contentHorizontalPadding: Dp,
    val iconSize: Dp,
    val textHorizontalPadding: Dp
)
