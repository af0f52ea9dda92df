/*
 * Fills its space with a faded, clickable background and centres the given content on it.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ContentAlpha
import app.ui2.debouncedClickable
import app.ui.theme.ThemeHolder
import androidx.compose.ui.graphics.takeOrElse

@Composable
fun ClickableContainer(
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit
) {
    // The theme's button overlay color is the fallback for an unspecified color.
    val backgroundColor = color.takeOrElse { ThemeHolder.localProviderButton.current.bgOverlay }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                backgroundColor.copy(alpha = ContentAlpha.disabled),
                RectangleShape
            )
            .debouncedClickable(600L, remember<() -> Unit> { { NoOpAction().invoke() } }),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) { content() }
}
