/*
 * StatusIndicator.Content sets the height of the given modifier from the IndicatorSize ordinal and
 * passes it to x1_2.b. The two colors are each run through ColorFallback.orElse, with the theme's
 * progress and progressTrack as the second argument. The dirty bits decide whether it draws or
 * only calls D(). Afterwards the arguments are stored in StatusIndicatorRestart on the restart
 * scope.
 */
package app.button

import M.x1_2

import V.N1_2
import V.T0_2
import V.m_2

import androidx.compose.ui.Modifier
import color.ColorFallback
import design.ThemeLocals
import model.IndicatorSize
import theme.AppColors

object StatusIndicator {
    @JvmStatic
    fun Content(modifier: Modifier, size: IndicatorSize, text: Long, barColor: Long, composer: m_2, i: Int) {
        val composer2 = composer.g(987996265)
        // Each argument fills an empty bit group with 4 or 2, using J for objects and d for the
        // two Long colors.
        var i2 = if ((i and 6) == 0) (if (composer2.J(modifier)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i2 = i2 or if (composer2.J(size)) 32 else 16
        }
        if ((i and 0x180) == 0) {
            i2 = i2 or if (composer2.d(text)) 256 else 128
        }
        val dirty = if ((i and 0xc00) == 0) i2 or (if (composer2.d(barColor)) 2048 else 1024) else i2
        if ((dirty and 0x493) == 1170 && composer2.h()) {
            composer2.D()
        } else {
            composer2.p0()
            if ((i and 1) != 0 && !composer2.a0()) {
                composer2.D()
            }
            composer2.U()
            // The height depends on enum order: ordinal 0 gives 40f, 1 gives 32f and 2 gives 24f.
            // Any other ordinal throws NoWhenBranchMatchedException. For example, a size with
            // ordinal 1 yields a height of 32f.
            val height: Float = when (size.ordinal) {
                0 -> 40f
                1 -> 32f
                2 -> 24f
                else -> throw NoWhenBranchMatchedException()
            }
            val sizedModifier = androidx.compose.foundation.layout.g_2.k(modifier, height)
            val colorsLocal: N1_2 = ThemeLocals.LocalColors
            x1_2.b(
                sizedModifier,
                ColorFallback.orElse(text, (composer2.x(colorsLocal) as AppColors).progress),
                0.0f,
                ColorFallback.orElse(barColor, (composer2.x(colorsLocal) as AppColors).progressTrack),
                0,
                composer2,
                0,
                20
            )
        }
        // When V() returns a scope, it keeps the modifier, the size, both colors and i.
        val restartScope: T0_2? = composer2.V()
        if (restartScope != null) {
            restartScope.d = StatusIndicatorRestart(modifier, size, text, barColor, i)
        }
    }
}
