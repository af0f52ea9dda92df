package app.ui.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** Colour choice of the button and switch composables. */
object ColorMath {
    /** The colour the caller gave, or the theme's colour where the caller left it unspecified. */
    fun blend(color: Color, themeColor: Color): Color = color.takeOrElse { themeColor }
}
