package app.button

import app.ui.theme.ThemeHolder
import tb.ColorMath

/**
 * Eight slots in bits 1-23: modifier from J, the two Booleans from a, the four colors from d, and
 * onCheckedChange from w.
 */
fun SwitchContent(
    modifier: androidx.compose.ui.d_2,
    checked: Boolean,
    enabled: Boolean,
    checkedColor: Long,
    checkedTrackColor: Long,
    uncheckedColor: Long,
    uncheckedTrackColor: Long,
    onCheckedChange: (Boolean) -> Unit,
    composer: V.m_2,
    changed: Int
) {
    val composerImpl = composer.g(-706546442)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.a(checked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.a(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.d(checkedColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.d(checkedTrackColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(uncheckedColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(uncheckedTrackColor)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.w(onCheckedChange)) 8388608 else 4194304)
    }
    // 4793490 is 0x492492: bit 0 clear and all eight slots at their lower value.
    if ((0x492493 and dirty) == 4793490 && composerImpl.h()) {
        composerImpl.D()
    } else {
        val colorsLocal = ThemeHolder.localProviderButton
        // Thumbs and the checked track are blended with the theme's switch colors. The unchecked
        // track uses accent at 0.38 rather than switchUncheckedColor.
        var checkedThumb = ColorMath.blend(checkedColor, composerImpl.x(colorsLocal).switchCheckedColor)
        var checkedTrack = ColorMath.blend(checkedTrackColor, composerImpl.x(colorsLocal).switchCheckedColor)
        var uncheckedThumb = ColorMath.blend(uncheckedColor, composerImpl.x(colorsLocal).switchUncheckedColor)
        val accent = composerImpl.x(colorsLocal).switchCheckedColor
        val contentColor = composerImpl.x(M.S_2.a_5).a
        if (composerImpl.x(M.M_2.a_5).f()) {
            p0.a0_2.h(contentColor)
        } else {
            p0.a0_2.h(contentColor)
        }
        var uncheckedTrack = ColorMath.blend(uncheckedTrackColor, p0.Y_2.b(accent, 0.38f))
        if ((0x10 and 1) != 0) {
            checkedThumb = composerImpl.x(M.M_2.a_5).d()
        }
        if ((0x10 and 2) != 0) {
            checkedTrack = p0.Y_2.b(composerImpl.x(M.M_2.a_5).b(), 0.6f)
        }
        if ((0x10 and 4) != 0) {
            uncheckedThumb = composerImpl.x(M.M_2.a_5).e()
        }
        if ((0x10 and 8) != 0) {
            val materialColorsLocal = M.M_2.a_5
            val onSurface = composerImpl.x(materialColorsLocal).b()
            val localContentColor = composerImpl.x(M.S_2.a_5).a
            if (composerImpl.x(materialColorsLocal).f()) {
                p0.a0_2.h(localContentColor)
            } else {
                p0.a0_2.h(localContentColor)
            }
            uncheckedTrack = p0.Y_2.b(onSurface, 0.38f)
        }
        val currentContentColor = composerImpl.x(M.S_2.a_5).a
        if (composerImpl.x(M.M_2.a_5).f()) {
            p0.a0_2.h(currentContentColor)
        } else {
            p0.a0_2.h(currentContentColor)
        }
        // One value derived from checkedThumb at 0.38 fills both disabled thumb positions in
        // M.U_2.
        val disabledThumb = p0.Y_2.b(checkedThumb, 0.38f)
        val invalid = composerImpl.d(checkedThumb) or composerImpl.d(checkedTrack) or
            composerImpl.d(uncheckedThumb) or composerImpl.d(uncheckedTrack) or composerImpl.d(disabledThumb)
        // The M.U_2 is rebuilt only when one of the five inputs returns true from d or the slot
        // holds the V.m_2.a_2.a sentinel. Otherwise the stored instance is reused.
        var colors = composerImpl.u()
        if (invalid || colors === V.m_2.a_2.a) {
            val transparentUncheckedThumb = p0.Y_2.b(uncheckedThumb, 0.0f)
            val transparentCheckedThumb = p0.Y_2.b(checkedThumb, 0.0f)
            val transparentUncheckedTrack = p0.Y_2.b(uncheckedTrack, 0.0f)
            colors = M.U_2(
                uncheckedThumb, transparentUncheckedThumb, checkedThumb, transparentCheckedThumb, uncheckedTrack,
                transparentUncheckedTrack, disabledThumb, checkedThumb, checkedTrack, uncheckedTrack, disabledThumb
            )
            composerImpl.n(colors)
        }
        // The slots are reordered for M.J_2.a: checked moves from bits 4-5 to 1-2, onCheckedChange
        // from 22-23 to 4-5, modifier from 1-2 to 7-8, and enabled from 7-8 to 10-11.
        M.J_2.a(
            checked, onCheckedChange, modifier, enabled, null, colors as M.U_2, composerImpl,
            ((dirty shr 3) and 0xe) or ((dirty shr 18) and 0x70) or ((dirty shl 6) and 0x380) or ((dirty shl 3) and 0x1c00)
        )
    }
    val scope = composerImpl.V()
    if (scope != null) {
        scope.d = SwitchContentRestart(
            modifier, checked, enabled, checkedColor, checkedTrackColor, uncheckedColor, uncheckedTrackColor,
            onCheckedChange, changed
        )
    }
}
