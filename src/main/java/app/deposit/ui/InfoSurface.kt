package app.deposit.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.theme.LocalDragHandleStyle
import app.ui.theme.ThemeHolder.LocalShapes
import app.ui.theme.LocalSpacing

/**
 * A small rounded surface serving as a decorative indicator.
 *
 * Renders an empty [Box] of fixed width and height inside a rounded
 * [Surface], padded at the top and bottom.
 */
@Composable
fun infoSurface(
    modifier: Modifier = Modifier,
    width: Dp = LocalDragHandleStyle.current.width,
    height: Dp = LocalDragHandleStyle.current.height,
    shape: Shape = LocalShapes.current.full,
    color: Color = LocalDragHandleStyle.current.color,
) {
    // Padding is added to the caller's modifier before the Surface draws, so it sits outside the
    // shape and is not tinted.
    Surface(
        modifier = modifier.padding(
            top = LocalSpacing.current.small,
            bottom = LocalDragHandleStyle.current.bottomPadding,
        ),
        shape = shape,
        color = color,
    ) {
        // Surface sizes itself to its content, so this empty Box alone sets the indicator's width
        // and height.
        Box(modifier = Modifier.size(width, height))
    }
}
