package app.button

import A.B0_2
import A.F0_2
import A.H0_2
import M.H2_2
import V.Q1_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import nb.LogLevel
import p0.A0_2
import app.ui.theme.ThemeAccessorsKt
import app.ui.theme.ThemeHolder
import tb.ColorMath

/**
 * changed packs one 3-bit slot per parameter, bits 1-2 for onToggleDebug and bits 4-5 for
 * debugLogs, with bit 0 as a separate flag. A slot the caller already set is kept; an empty slot
 * is filled with 4 or 2 (32 or 16) from the w and c results.
 */
fun ActionIcon(debugLogs: Int, changed: Int, composer: V.m_2, onToggleDebug: () -> Unit) {
    val composerImpl = composer.g(-1111203560)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.w(onToggleDebug)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.c(debugLogs)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the low bit of each slot. 18 (0x12) matches only when the slots hold 2
    // and 16 and bit 0 is clear; any 4 or 32 result, or bit 0 set, takes the else branch.
    if ((dirty and 0x13) == 18 && composerImpl.h()) {
        composerImpl.D()
    } else {
        val modifier = androidx.compose.foundation.layout.g_2.a(androidx.compose.ui.d_2.a_2.a, 1, 32)
        val contentPadding = androidx.compose.foundation.layout.f_2.a(
            composerImpl.x(ThemeHolder.localProviderCard).spacing, 0.0f, 2
        )
        val cardBg = composerImpl.x(ThemeHolder.localProviderSwitch).checkboxSize
        val colorsLocal = ThemeHolder.localProviderButton
        val border = v.v_2.a(composerImpl.x(colorsLocal).primaryButtonBg, cardBg)
        val defaultContentPadding = M.x_2.a
        val textColor = composerImpl.x(colorsLocal).primaryButtonBg
        // Only the onToggleDebug slot is forwarded, as the callee's first slot; the other bits in
        // the last-but-one argument are fixed.
        M.E_2.b(
            onToggleDebug, modifier, false, null, border, M.x_2.a(p0.Y_2.h, textColor, composerImpl, 4), contentPadding,
            d0.c_2.c(704308582, ActionIconContent(debugLogs), composerImpl), composerImpl,
            (dirty and 0xe) or 0x30006000, 44
        )
    }
    // Lets the runtime restart this group with the same arguments.
    val scope = composerImpl.V()
    if (scope != null) {
        scope.d = ActionIconRestart(debugLogs, changed, onToggleDebug)
    }
}

/**
 * Nine slots fill bits 1-26 of changed. type and the id 2132018645 are constants here but still
 * occupy slots 2 and 3, so every later parameter sits at a fixed offset.
 */
fun StatusMessage(
    modifier: androidx.compose.ui.d_2,
    debugLogs: Int,
    unusedColor: Long,
    backgroundColor: Long,
    unusedColor2: Long,
    unusedColor3: Long,
    onToggleDebug: () -> Unit,
    composer: V.m_2,
    changed: Int
) {
    val type = LogLevel.Info
    val composerImpl = composer.g(-1892436457)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.J(type)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.c(2132018645)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.c(debugLogs)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.d(unusedColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(backgroundColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(unusedColor2)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(unusedColor3)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.w(onToggleDebug)) 67108864 else 33554432)
    }
    // 38347922 is 0x2492492: bit 0 clear and every one of the nine slots at its lower value (2,
    // 16, 128 and so on).
    if ((0x2492493 and dirty) == 38347922 && composerImpl.h()) {
        composerImpl.D()
    } else {
        composerImpl.p0()
        if ((changed and 1) != 0 && !composerImpl.a0()) {
            composerImpl.D()
        }
        composerImpl.U()
        composerImpl.K(-2108053601)
        val background = ColorMath.blend(
            backgroundColor,
            composerImpl.x(ThemeHolder.localProviderButton).bannerBackground
        )
        composerImpl.T(false)
        // -1 is the only value that selects 48 and the text-first layout; any other value,
        // including 0, selects 56.
        val minHeight = if (debugLogs == -1) 48f else 56f
        val shape = androidx.compose.foundation.layout.f_2.h(
            androidx.compose.foundation.a_2.b(
                m0.h_2.a(
                    androidx.compose.foundation.layout.f_2.h(
                        androidx.compose.foundation.layout.g_2.e(
                            modifier.k(androidx.compose.foundation.layout.g_2.a), minHeight, 0.0f, 2
                        ),
                        ThemeAccessorsKt.getLocalSpacing(composerImpl).spacing, 0.0f, 2
                    ),
                    G.f_2.a(8)
                ),
                background, A0_2.a
            ),
            ThemeAccessorsKt.getLocalSpacing(composerImpl).spacing, 0.0f, 2
        )
        val verticalAlignment = i0.c_2.a_2.k
        val measurePolicy = B0_2.b(A.d_2.a, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.P()
        val materialized = androidx.compose.ui.c_2.c(composerImpl, shape)
        val nodeFactory = H0.g_2.a_2.b_5
        composerImpl.A()
        if (composerImpl.O) {
            composerImpl.B(nodeFactory)
        } else {
            composerImpl.m()
        }
        Q1_2.a(composerImpl, measurePolicy, H0.g_2.a_2.f)
        Q1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.u() != compositeKeyHash) {
            t.c_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        Q1_2.a(composerImpl, materialized, H0.g_2.a_2.d_4)
        val rowScope = F0_2.a
        val modifierCompanion = androidx.compose.ui.d_2.a_2.a
        // Non-(-1) order is image, text, ActionIcon. The -1 order is text then a tinted image, and
        // no ActionIcon is shown.
        if (debugLogs != -1) {
            composerImpl.K(-572297631)
            v.c0_2.a(
                M0.d_2.a(2131231112, composerImpl, 0), "Image", null, null, null, 0.0f, null, composerImpl, 48, 124
            )
            H0_2.a(
                composerImpl,
                androidx.compose.foundation.layout.g_2.o(
                    modifierCompanion, ThemeAccessorsKt.getLocalSpacing(composerImpl).spacing
                )
            )
            val textModifier = rowScope.a(modifierCompanion, 1.0f, true)
            val textColor = ThemeAccessorsKt.getLocalColors(composerImpl).primaryButtonBg
            H2_2.b(
                Qa.j_2.b(2132018645, arrayOf<Any>(), composerImpl), textModifier, textColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                ThemeAccessorsKt.getLocalTypography(composerImpl).bannerText, composerImpl, 0, 0, 65528
            )
            H0_2.a(
                composerImpl,
                androidx.compose.foundation.layout.g_2.o(
                    modifierCompanion, ThemeAccessorsKt.getLocalSpacing(composerImpl).spacing
                )
            )
            // Remaps slots to ActionIcon's layout. debugLogs at bits 10-11 shifted right 6 lands
            // in bits 4-5, and onToggleDebug at bits 25-26 shifted right 24 lands in bits 1-2.
            ActionIcon(debugLogs, ((dirty shr 6) and 0x70) or ((dirty shr 24) and 0xe), composerImpl, onToggleDebug)
            composerImpl.T(false)
        } else {
            composerImpl.K(-571706802)
            val textModifier = rowScope.a(modifierCompanion, 1.0f, true)
            val textColor = ThemeAccessorsKt.getLocalColors(composerImpl).primaryButtonBg
            H2_2.b(
                Qa.j_2.b(2132018645, arrayOf<Any>(), composerImpl), textModifier, textColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                ThemeAccessorsKt.getLocalTypography(composerImpl).bannerText, composerImpl, 0, 0, 65528
            )
            H0_2.a(
                composerImpl,
                androidx.compose.foundation.layout.g_2.o(
                    modifierCompanion, ThemeAccessorsKt.getLocalSpacing(composerImpl).spacing
                )
            )
            val painter = M0.d_2.a(2131231112, composerImpl, 0)
            val tint = ThemeAccessorsKt.getLocalColors(composerImpl).primaryButtonBg
            // Tint filter: blend-mode filter on API 29+, PorterDuff filter below.
            v.c0_2.a(
                painter, "Image", null, null, null, 0.0f,
                p0.J_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) p0.M_2.a.a(tint, 5)
                    else PorterDuffColorFilter(p0.a0_2.i(tint), p0.r_2.b(5))
                ),
                composerImpl, 48, 60
            )
            composerImpl.T(false)
        }
        composerImpl.T(true)
    }
    val scope = composerImpl.V()
    if (scope != null) {
        // The original changed is stored, not dirty, so a rerun fills its empty slots again from
        // fresh w, c and d results.
        scope.d = StatusMessageRestart(
            modifier, debugLogs, unusedColor, backgroundColor, unusedColor2, unusedColor3, onToggleDebug, changed
        )
    }
}
