package app.casino.ui

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.ui.unit.IntOffset

/**
 * Sets only the duration, to 200 ms, and adds no keyframes.
 */
class FadeKeyframesConfig : (KeyframesSpecConfig<IntOffset>) -> Unit {
    override fun invoke(keyframes: KeyframesSpecConfig<IntOffset>) {
        keyframes.durationMillis = 200
    }
}
