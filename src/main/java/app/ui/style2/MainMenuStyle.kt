/*
 * Carries main menu padding, overlay color and a background ratio with a default.
 */
package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class MainMenuStyle(
    val topPadding: Dp,
    val backgroundOverlayColor: Color,
    val backgroundRatio: Float = 0.46182266f
)
