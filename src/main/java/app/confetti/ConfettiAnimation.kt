/*
 * Runs the confetti frame loop: while the shared flag stays true it rebuilds the particle list
 * about every 8 ms, moving each particle, adding gravity and respawning any that leave the screen.
 */
package app.confetti

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ConfettiAnimation(
    private val label: MutableState<Boolean>,
    private val running: MutableState<List<Confetti>>,
    private val particles: ConfettiSource,
    private val height: MutableFloatState,
    private val width: MutableFloatState,
) {
    suspend fun invokeSuspend() {
        while (label.value) {
            // Update particles
            running.value = running.value.map { particle ->
                // Update position
                particle.y += particle.velocityY
                particle.x += particle.velocityX
                particle.velocityY += 0.5f // Gravity

                // Reset if off-screen
                if (particle.y > height.floatValue * 1.2f ||
                    particle.x < -100f ||
                    particle.x > width.floatValue + 100f) {
                    // On a 2000 px tall screen, a particle respawns once y passes 2400 or x is
                    // more than 100 px outside either side; the top edge is not checked, so rising
                    // particles fall back.
                    createParticle(particles, width.floatValue, height.floatValue)
                } else {
                    particle
                }
            }
            delay(8)
        }
    }
}
