package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.style2.DragHandleComponentStyle

/** The style of a sheet's drag handle: 32 by 4, 11 below it, in the theme's handle grey. */
val LocalDragHandleStyle = staticCompositionLocalOf { DragHandleComponentStyle(32.dp, 4.dp, 11.dp, Color(0xFF6C7072)) }
