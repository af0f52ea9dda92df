package app.button

import A.B0_2
import R.q4_2
import V.Q1_2
import app.button.ButtonSize
import p0.A0_2
import app.ui.theme.ThemeHolder
import tb.ColorMath
import passwordreset.g0_2

/**
 * changed holds ten slots up to bits 28-29. changed1 holds textColor, selectedTextColor,
 * borderColor, borderWidth, horizontalPadding and maxLines. Bits 7-8 of changed1 are never filled,
 * so unusedColor has no slot.
 */
fun ListRowContent(
    modifier: androidx.compose.ui.d_2,
    enabled: Boolean,
    selected: Boolean,
    text: String,
    leadingIcon: Any?,
    trailingIcon: Any?,
    componentSize: ButtonSize,
    onClicked: () -> Unit,
    backgroundColor: Long,
    selectedBackgroundColor: Long,
    textColor: Long,
    selectedTextColor: Long,
    unusedColor: Long,
    borderColor: Long,
    borderWidth: Float,
    horizontalPadding: Float,
    maxLines: Int,
    composer: V.m_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer.g(599440265)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.a(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.a(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.J(text)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.w(leadingIcon)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.w(trailingIcon)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.J(componentSize)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.w(onClicked)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.d(backgroundColor)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.d(selectedBackgroundColor)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.d(textColor)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.d(selectedTextColor)) 32 else 16)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.d(borderColor)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.b(borderWidth)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.b(horizontalPadding)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.c(maxLines)) 1048576 else 524288)
    }
    // The targets are 0x12492492 and 0x92412. The changed1 mask covers bits 0, 1, 4, 10, 13, 16
    // and 19 only, so nothing at bits 7-8 affects the skip test.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x92413) == 599058 && composerImpl.h()) {
        composerImpl.D()
    } else {
        // ButtonSize ordinals 0, 1 and 2 map to the small, medium and large heights. Any other
        // ordinal throws what g0_2.a returns, tagged with this group key.
        val ordinal = componentSize.ordinal
        val finalCorner: Float
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw g0_2.a(-607692899, composerImpl, false)
                }
                composerImpl.K(-607686395)
                finalCorner = composerImpl.x(ThemeHolder.localProviderSwitch).largeHeight
                composerImpl.T(false)
            } else {
                composerImpl.K(-607688571)
                finalCorner = composerImpl.x(ThemeHolder.localProviderSwitch).mediumHeight
                composerImpl.T(false)
            }
        } else {
            composerImpl.K(-607690779)
            finalCorner = composerImpl.x(ThemeHolder.localProviderSwitch).smallHeight
            composerImpl.T(false)
        }
        // Same ordinal mapping as above, here choosing the smallText, mediumText or largeText
        // value from localProviderDialog.
        val ordinal1 = componentSize.ordinal
        val verticalPadding: Q0.O_2
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                if (ordinal1 != 2) {
                    throw g0_2.a(-607684788, composerImpl, false)
                }
                composerImpl.K(-607678594)
                verticalPadding = composerImpl.x(ThemeHolder.localProviderDialog).largeText
                composerImpl.T(false)
            } else {
                composerImpl.K(-607680609)
                verticalPadding = composerImpl.x(ThemeHolder.localProviderDialog).mediumText
                composerImpl.T(false)
            }
        } else {
            composerImpl.K(-607682626)
            verticalPadding = composerImpl.x(ThemeHolder.localProviderDialog).smallText
            composerImpl.T(false)
        }
        composerImpl.K(-607677190)
        val finalPadding: Float
        // A horizontalPadding that e1.h_2.a finds equal to NaN falls back to a per-size value:
        // compactPadding for ordinal 0, and spacing for both 1 and 2.
        if (!e1.h_2.a(horizontalPadding, Float.NaN)) {
            finalPadding = horizontalPadding
        } else {
            val ordinal2 = componentSize.ordinal
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        throw g0_2.a(-607675206, composerImpl, false)
                    }
                    composerImpl.K(-607669446)
                    finalPadding = composerImpl.x(ThemeHolder.localProviderCard).spacing
                    composerImpl.T(false)
                } else {
                    composerImpl.K(-607671206)
                    finalPadding = composerImpl.x(ThemeHolder.localProviderCard).spacing
                    composerImpl.T(false)
                }
            } else {
                composerImpl.K(-607673122)
                finalPadding = composerImpl.x(ThemeHolder.localProviderCard).compactPadding
                composerImpl.T(false)
            }
        }
        composerImpl.T(false)
        val expressiveStyle = composerImpl.x(ThemeHolder.localProviderChip).buttonSpec
        val defaultBorderWidth = expressiveStyle.borderWidth
        // The theme has to define a default border width.
        if (e1.h_2.a(defaultBorderWidth, Float.NaN)) {
            throw IllegalArgumentException("Failed requirement.")
        }
        // A NaN borderWidth becomes null, so rowAlpha takes the theme default. Despite its name,
        // rowAlpha holds a width and is passed to v.m_2.a as one.
        var borderWidthValue: e1.h_2? = e1.h_2(borderWidth)
        if (e1.h_2.a(borderWidth, Float.NaN)) {
            borderWidthValue = null
        }
        val rowAlpha = if (borderWidthValue != null) borderWidthValue.a else defaultBorderWidth
        // bg is the border color given to v.m_2.a, not the fill; selected switches the theme side
        // to selectedBorderColor.
        val bg = ColorMath.blend(
            borderColor,
            if (selected) expressiveStyle.selectedBorderColor else expressiveStyle.borderColor
        )
        val shapesLocal = ThemeHolder.localProviderShapes
        val rowModifier = m0.a_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.g_2.e(
                    m0.h_2.a(
                        v.m_2.a(modifier, rowAlpha, bg, composerImpl.x(shapesLocal).buttonShape),
                        composerImpl.x(shapesLocal).buttonShape
                    ),
                    finalCorner, 0.0f, 2
                ),
                if (selected) ColorMath.blend(selectedBackgroundColor, expressiveStyle.selectedBackground)
                else ColorMath.blend(backgroundColor, expressiveStyle.background),
                A0_2.a
            ),
            if (enabled) 1.0f else 0.38f
        )
        composerImpl.K(-607640549)
        var remembered = composerImpl.u()
        // A new z.l_2 is made only when the slot holds the V.m_2.a_2.a sentinel, so later passes
        // hand the same interaction source to the click modifier.
        if (remembered === V.m_2.a_2.a) {
            remembered = z.l_2()
            composerImpl.n(remembered)
        }
        val interactionSource = remembered as z.k_2
        composerImpl.T(false)
        val clickableModifier = androidx.compose.foundation.layout.f_2.h(
            androidx.compose.foundation.b_2.b(rowModifier, interactionSource, null, enabled, null, onClicked, 24),
            finalPadding, 0.0f, 2
        )
        val arrangement = A.d_2.a
        val measurePolicy = B0_2.b(
            A.d_2.h(composerImpl.x(ThemeHolder.localProviderCard).itemSpacing, i0.c_2.a_2.n),
            i0.c_2.a_2.k, composerImpl, 48
        )
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.P()
        val materialized = androidx.compose.ui.c_2.c(composerImpl, clickableModifier)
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
        composerImpl.K(1251317508)
        // Only an icon equal to the empty string is skipped; a null icon still goes to the image
        // call.
        val leadingIconEmpty = leadingIcon == ""
        val modifierCompanion = androidx.compose.ui.d_2.a_2.a
        if (!leadingIconEmpty) {
            // leadingIcon's slot (bits 13-14) is shifted right 12 into the callee's first slot;
            // 0x30 is fixed for the second.
            coil.compose.c_2.b(
                leadingIcon, "",
                androidx.compose.foundation.layout.g_2.k(
                    modifierCompanion, composerImpl.x(ThemeHolder.localProviderSwitch).iconSize
                ),
                null, null, 0.0f, null, composerImpl, ((dirty shr 12) and 0xe) or 0x30, 4088
            )
        }
        composerImpl.T(false)
        composerImpl.K(1251324798)
        // Empty text draws no label and leaves only the icons in the row.
        if (text.length > 0) {
            val labelColor = if (selected) ColorMath.blend(selectedTextColor, expressiveStyle.selectedTextColor)
            else ColorMath.blend(textColor, expressiveStyle.textColor)
            // text's slot moves from bits 10-11 to 1-2, and maxLines from bits 19-20 of changed1
            // to bits 10-11.
            q4_2.b(
                text, m0.a_2.a(modifierCompanion, if (enabled) 1.0f else 0.38f), labelColor, 0L, null, null, null,
                0L, null, b1.h_2(3), 0L, 0, false, maxLines, 0, null, verticalPadding, composerImpl,
                (dirty shr 9) and 0xe, (dirty1 shr 9) and 0x1c00, 56824
            )
        }
        composerImpl.T(false)
        composerImpl.K(1251341524)
        if (trailingIcon != "") {
            // trailingIcon's slot (bits 16-17) is shifted right 15 into the callee's first slot.
            coil.compose.c_2.b(
                trailingIcon, "",
                androidx.compose.foundation.layout.g_2.k(
                    modifierCompanion, composerImpl.x(ThemeHolder.localProviderSwitch).iconSize
                ),
                null, null, 0.0f, null, composerImpl, ((dirty shr 15) and 0xe) or 0x30, 4088
            )
        }
        composerImpl.T(false)
        composerImpl.T(true)
    }
    val scope = composerImpl.V()
    if (scope != null) {
        scope.d = ListRowContentRestart(
            modifier, enabled, selected, text, leadingIcon, trailingIcon, componentSize, onClicked,
            backgroundColor, selectedBackgroundColor, textColor, selectedTextColor, unusedColor, borderColor,
            borderWidth, horizontalPadding, maxLines, changed, changed1
        )
    }
}
