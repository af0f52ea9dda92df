/*
 * Composes a full-screen confetti overlay. It measures the screen in pixels and seeds
 * particleCount particles from createParticle. A LaunchedEffect runs ConfettiAnimation to advance
 * them, and a Canvas draws them through ConfettiDrawLambda. Width, height, the particle list and
 * the running flag sit in remembered state, shared by the loop and the draw callback. Nothing here
 * sets the flag to false, so the loop runs until the effect leaves composition.
 */
package app.confetti

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.random.Random

@Composable
fun ConfettiEffect(
    particles: ConfettiSource = ConfettiSource.CENTER,
    particleCount: Int = 200,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // The dp screen size is converted with the current density, so 360 dp at density 3 gives 1080
    // px; remember has no keys, so later configuration changes leave these values unchanged.
    val width = remember { mutableFloatStateOf(with(density) { configuration.screenWidthDp.dp.toPx() }) }
    val height = remember { mutableFloatStateOf(with(density) { configuration.screenHeightDp.dp.toPx() }) }
    val confetti = remember {
        mutableStateOf(List(particleCount) { createParticle(particles, width.floatValue, height.floatValue) })
    }
    val isRunning = remember { mutableStateOf(true) }
    LaunchedEffect(isRunning.value) {
        ConfettiAnimation(isRunning, confetti, particles, height, width).invokeSuspend()
    }
    val onDraw = remember { ConfettiDrawLambda(confetti, 0) }
    Canvas(modifier = modifier.fillMaxSize(), onDraw = onDraw)
}

// Spawns a particle at the edge (or anywhere, for CENTER) matching the source, moving away from it
fun createParticle(
    source: ConfettiSource,
    width: Float,
    height: Float
) =
    Confetti(
        x = when (source) {
            ConfettiSource.LEFT -> -50f
            ConfettiSource.RIGHT -> width + 50f
            ConfettiSource.CENTER -> Random.nextFloat() * width
            ConfettiSource.TOP -> Random.nextFloat() * width
            ConfettiSource.BOTTOM -> Random.nextFloat() * width
        },
        y = when (source) {
            ConfettiSource.LEFT -> Random.nextFloat() * height
            ConfettiSource.RIGHT -> Random.nextFloat() * height
            ConfettiSource.CENTER -> Random.nextFloat() * height
            ConfettiSource.TOP -> -50f
            ConfettiSource.BOTTOM -> height + 50f
        },
        velocityX = when (source) {
            // Side sources push particles inward: LEFT gives velocityX in [5, 15), RIGHT in (-15,
            // -5], and the rest spread across [-10, 10).
            ConfettiSource.LEFT -> Random.nextFloat() * 10 + 5
            ConfettiSource.RIGHT -> Random.nextFloat() * -10 - 5
            ConfettiSource.CENTER -> Random.nextFloat() * 20 - 10
            ConfettiSource.TOP -> Random.nextFloat() * 20 - 10
            ConfettiSource.BOTTOM -> Random.nextFloat() * 20 - 10
        },
        velocityY = when (source) {
            ConfettiSource.LEFT -> Random.nextFloat() * 10 - 5
            ConfettiSource.RIGHT -> Random.nextFloat() * 10 - 5
            ConfettiSource.CENTER -> Random.nextFloat() * 10 - 5
            ConfettiSource.TOP -> Random.nextFloat() * 10 - 5
            // BOTTOM launches upward at 5 to 15 per frame; gravity adds 0.5 each frame, so a
            // particle starting at -10 stops rising after 20 frames.
            ConfettiSource.BOTTOM -> Random.nextFloat() * -10 - 5
        },
        color = Color(Random.nextInt())
    )
