/*
 * Supplies the splash backdrop as a composable lambda. A full-screen horizontal three-colour
 * linear gradient is drawn first, and a radial glow from the top-right corner is layered over it.
 * Every colour comes from the current app style.
 */
package app.splash.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.ui.style.currentAppStyle

internal object SplashComposables {
    /**
     * The getter builds a new lambda on each access, and the currentAppStyle calls run inside it,
     * so the colours come from whatever composition invokes it. An end of infinite x resolves to
     * the draw width, which makes the gradient span the full width at y 0.
     */
    val content: @Composable (() -> Unit)
        get() = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                currentAppStyle().horizontalStartColor,
                                currentAppStyle().horizontalCenterColor,
                                currentAppStyle().horizontalEndColor
                            ),
                            start = Offset.Zero,
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        )
                    ),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                // The inner box fills the same area on top of the linear gradient. Its centre at
                // infinite x and y 0 resolves to the top-right corner, and its radius is a fixed
                // 1250 pixels, independent of screen size.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.radialGradient(
                                listOf(
                                    currentAppStyle().cornerGradientColor,
                                    currentAppStyle().cornerGradientEndColor,
                                ),
                                center = Offset(Float.POSITIVE_INFINITY, 0f),
                                radius = 1250f
                            )
                        )
                )
            }
        }
}
