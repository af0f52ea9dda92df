/*
 * OutlinedButtonLabel draws a button's text. It resolves labelRes through StringResolver and
 * passes it to H2_2.b with the theme's label style and buttonText color.
 */
package app.button

import A.E0_2

import M.H2_2

import V.m_2

import design.ThemeLocals
import resources.StringResolver
import theme.AppColors
import theme.AppTypography

class OutlinedButtonLabel(@JvmField val labelRes: Int) : Function3<E0_2, m_2, Int, Unit> {
    override fun invoke(row: E0_2, composer: m_2, changed: Int) {
        // Drawing is skipped only when these bits equal 16 and h() returns true.
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.D()
        } else {
            val textStyle: Q0.O_2 = (composer.x(ThemeLocals.LocalTypography) as AppTypography).label
            val args = emptyArray<Any>()
            H2_2.b(
                StringResolver.getString(labelRes, args, composer), null,
                (composer.x(ThemeLocals.LocalColors) as AppColors).buttonText, 0L, null, null, null, 0L, null,
                b1.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018
            )
        }
    }
}
