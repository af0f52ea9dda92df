package app.ui.theme

import V.m_2
import app.ui.style2.BadgeStyle
import app.ui.style2.ButtonStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.MenuStyle
import app.ui.style2.ProgressStyle
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography

/**
 * Each accessor reads one theme local from the composer and casts it. The cast throws if that
 * local holds a value of another type.
 */
fun getLocalProgressStyle(composer: m_2): ProgressStyle =
    composer.x(ThemeHolder.LocalProgressStyle) as ProgressStyle

fun getLocalBadgeStyle(composer: m_2): BadgeStyle =
    composer.x(ThemeHolder.LocalBadgeStyle) as BadgeStyle

/**
 * Only this accessor wraps its read in a K/E pair on the composer. The two calls must stay
 * balanced around the read.
 */
fun getLocalMenuStyle(composer: m_2): MenuStyle {
    composer.K(1124836077)
    val menuStyle = composer.x(ThemeHolder.LocalMenuStyle) as MenuStyle
    composer.E()
    return menuStyle
}

fun getLocalTypography(composer: m_2): Typography =
    composer.x(ThemeHolder.LocalTypography) as Typography

fun getLocalColorPalette(composer: m_2): ColorPalette =
    composer.x(ThemeHolder.LocalColorPalette) as ColorPalette

fun getLocalButtonStyle(composer: m_2): ButtonStyle =
    composer.x(ThemeHolder.LocalButtonStyle) as ButtonStyle

fun getLocalChangePasswordStyle(composer: m_2): ChangePasswordStyle =
    composer.x(ThemeHolder.LocalChangePasswordStyle) as ChangePasswordStyle

fun getLocalShapes(composer: m_2): Shapes =
    composer.x(ThemeHolder.LocalShapes) as Shapes

fun getLocalDimension(composer: m_2): Dimension =
    composer.x(ThemeHolder.LocalDimension) as Dimension

fun getLocalSpacing(composer: m_2): Spacing =
    composer.x(ThemeHolder.LocalSpacing) as Spacing

fun getLocalCasinoStyle(composer: m_2): CasinoStyle =
    composer.x(ThemeHolder.LocalCasinoStyle) as CasinoStyle
