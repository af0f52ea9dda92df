package app.button

import A.H0_2
import app.ui.theme.ThemeHolder
import tb.ColorMath

/**
 * enabled selects decorativeColor blended with dividerActiveColor. Otherwise surfaceColor is
 * blended with dividerInactiveColor at 0.3.
 */
fun drawDivider(enabled: Boolean, surfaceColor: Long, decorativeColor: Long, composer: V.m_2, changed: Int) {
    val composerImpl = composer.g(1883679112)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.a(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.d(surfaceColor)) 32 else 16)
    }
    val fullDirty = if ((changed and 0x180) == 0) {
        dirty or (if (composerImpl.d(decorativeColor)) 256 else 128)
    } else {
        dirty
    }
    // 146 is 0x92: bit 0 clear and all three slots at their lower value (2, 16, 128).
    if ((fullDirty and 0x93) == 146 && composerImpl.h()) {
        composerImpl.D()
    } else {
        val modifierCompanion = androidx.compose.ui.d_2.a_2.a
        val spacingLocal = ThemeHolder.localProviderCard
        val lineThickness = androidx.compose.foundation.layout.g_2.k(
            modifierCompanion, composerImpl.x(spacingLocal).itemSpacing
        )
        val lineColor: Long
        if (enabled) {
            composerImpl.K(-1184344668)
            lineColor = ColorMath.blend(
                decorativeColor,
                composerImpl.x(ThemeHolder.localProviderButton).dividerActiveColor
            )
            composerImpl.T(false)
        } else {
            composerImpl.K(-1184342183)
            lineColor = ColorMath.blend(
                surfaceColor,
                p0.Y_2.b(composerImpl.x(ThemeHolder.localProviderButton).dividerInactiveColor, 0.3f)
            )
            composerImpl.T(false)
        }
        // The same itemSpacing value sets both the divider size and the argument to G.f_2.a for
        // its shape.
        H0_2.a(
            composerImpl,
            androidx.compose.foundation.a_2.b(
                lineThickness, lineColor, G.f_2.a(composerImpl.x(spacingLocal).itemSpacing)
            )
        )
    }
    val scope = composerImpl.V()
    if (scope != null) {
        scope.d = DrawDividerRestart(enabled, surfaceColor, decorativeColor, changed)
    }
}
