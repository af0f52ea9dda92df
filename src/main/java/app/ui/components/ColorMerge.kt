package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** This colour where it is given; the theme's [fallback] where it is unspecified. */
fun Color.max(fallback: Color): Color = takeOrElse { fallback }
