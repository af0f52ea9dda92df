/*
 * Builds one complete Theme: a color palette, twelve text styles, shape, spacing and dimension
 * scales, and a style object for each screen or component the interface asks for. Palette colors
 * and the font family come from ThemeColors3. Later properties read palette, textStyles, shapes,
 * spacings and dimensions, so those five are declared first, and Kotlin runs property initializers
 * top to bottom. Most values are fixed when an instance is built, but vip and gameOverlayToolbar
 * are getters evaluated on each read. Several styles also carry inline color literals and sizes
 * that ignore the palette and scales.
 */
package app.theme2

import G.f_2
import Q0.O_2
import V0.G_2
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography
import e1.v_2
import p0.Y_2
import p0.a0_2
import app.ui.style2.BonusStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.ChangePhoneStyle
import app.ui.style2.DragHandleComponentStyle
import app.ui.style2.DynamicRegistrationPopupStyle
import app.ui.style2.GameOverlayToolbarStyle
import app.ui.style2.ItsmeLoginStyle
import app.ui.style2.MainMenuStyle
import app.ui.style2.OnboardingStyle
import app.ui.style2.OtpStyle
import app.ui.style2.PromotionDetailsStyle
import app.ui.style2.PromotionsStyle
import app.ui.style2.TransactionHistoryPeriodStyle
import app.ui.style2.VipStyle
import app.ui.style2.WithdrawalStyle
import units.SpUnits

/**
 * Each property overrides a member of Theme, so names and types are set by that interface; for
 * instance typography holds a CasinoStyle, while font styles live in textStyles.
 */
class ThemeConfig : Theme {

    /**
     * Arguments are positional: the first three slots get paletteColor01, 07 and 43; 05, 12 and 17
     * arrive later than their suffixes suggest; and 36 to 42 are interleaved as 35, 39, 36, 40,
     * 37, 41, 38, 42. Each of the 93 constants is passed exactly once. Reordering here quietly
     * reassigns named roles such as outline or brandPrimary that the styles below read.
     */
    override val palette: ColorPalette = ColorPalette(
        ThemeColors3.paletteColor01,
        ThemeColors3.paletteColor07,
        ThemeColors3.paletteColor43,
        ThemeColors3.paletteColor02,
        ThemeColors3.paletteColor03,
        ThemeColors3.paletteColor04,
        ThemeColors3.paletteColor06,
        ThemeColors3.paletteColor08,
        ThemeColors3.paletteColor09,
        ThemeColors3.paletteColor10,
        ThemeColors3.paletteColor11,
        ThemeColors3.paletteColor13,
        ThemeColors3.paletteColor14,
        ThemeColors3.paletteColor15,
        ThemeColors3.paletteColor16,
        ThemeColors3.paletteColor18,
        ThemeColors3.paletteColor05,
        ThemeColors3.paletteColor12,
        ThemeColors3.paletteColor17,
        ThemeColors3.paletteColor19,
        ThemeColors3.paletteColor20,
        ThemeColors3.paletteColor21,
        ThemeColors3.paletteColor22,
        ThemeColors3.paletteColor23,
        ThemeColors3.paletteColor24,
        ThemeColors3.paletteColor25,
        ThemeColors3.paletteColor26,
        ThemeColors3.paletteColor27,
        ThemeColors3.paletteColor28,
        ThemeColors3.paletteColor29,
        ThemeColors3.paletteColor30,
        ThemeColors3.paletteColor31,
        ThemeColors3.paletteColor32,
        ThemeColors3.paletteColor33,
        ThemeColors3.paletteColor34,
        ThemeColors3.paletteColor35,
        ThemeColors3.paletteColor39,
        ThemeColors3.paletteColor36,
        ThemeColors3.paletteColor40,
        ThemeColors3.paletteColor37,
        ThemeColors3.paletteColor41,
        ThemeColors3.paletteColor38,
        ThemeColors3.paletteColor42,
        ThemeColors3.paletteColor44,
        ThemeColors3.paletteColor45,
        ThemeColors3.paletteColor46,
        ThemeColors3.paletteColor47,
        ThemeColors3.paletteColor48,
        ThemeColors3.paletteColor49,
        ThemeColors3.paletteColor50,
        ThemeColors3.paletteColor51,
        ThemeColors3.paletteColor52,
        ThemeColors3.paletteColor53,
        ThemeColors3.paletteColor54,
        ThemeColors3.paletteColor55,
        ThemeColors3.paletteColor56,
        ThemeColors3.paletteColor57,
        ThemeColors3.paletteColor58,
        ThemeColors3.paletteColor59,
        ThemeColors3.paletteColor60,
        ThemeColors3.paletteColor61,
        ThemeColors3.paletteColor62,
        ThemeColors3.paletteColor63,
        ThemeColors3.paletteColor64,
        ThemeColors3.paletteColor65,
        ThemeColors3.paletteColor66,
        ThemeColors3.paletteColor67,
        ThemeColors3.paletteColor68,
        ThemeColors3.paletteColor69,
        ThemeColors3.paletteColor70,
        ThemeColors3.paletteColor71,
        ThemeColors3.paletteColor72,
        ThemeColors3.paletteColor73,
        ThemeColors3.paletteColor74,
        ThemeColors3.paletteColor75,
        ThemeColors3.paletteColor76,
        ThemeColors3.paletteColor77,
        ThemeColors3.paletteColor78,
        ThemeColors3.paletteColor79,
        ThemeColors3.paletteColor80,
        ThemeColors3.paletteColor81,
        ThemeColors3.paletteColor82,
        ThemeColors3.paletteColor83,
        ThemeColors3.paletteColor84,
        ThemeColors3.paletteColor85,
        ThemeColors3.paletteColor86,
        ThemeColors3.paletteColor87,
        ThemeColors3.paletteColor88,
        ThemeColors3.paletteColor89,
        ThemeColors3.paletteColor90,
        ThemeColors3.paletteColor91,
        ThemeColors3.paletteColor92,
        ThemeColors3.paletteColor93
    )

    // The last TextStyle argument flags which parameters keep their default values
    override val textStyles: Typography = Typography(
        O_2(0L, SpUnits.sp(32), G_2(700), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(36), 16646105),
        O_2(0L, SpUnits.sp(28), G_2(700), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(36), 16646105),
        O_2(0L, SpUnits.sp(24), G_2(700), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(32), 16646105),
        O_2(0L, SpUnits.sp(22), G_2(600), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(28), 16646105),
        O_2(0L, SpUnits.sp(16), G_2(600), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(20), 16646105),
        O_2(0L, SpUnits.sp(14), G_2(600), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(24), 16646105),
        O_2(0L, SpUnits.sp(16), G_2(600), ThemeColors3.defaultTypography, 0L, 0, v_2.a(17.6), 16646105),
        O_2(0L, SpUnits.sp(14), G_2(600), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(-1), 16646105),
        O_2(0L, SpUnits.sp(12), G_2(600), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(-1), 16646105),
        O_2(0L, SpUnits.sp(16), G_2(400), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(24), 16646105),
        O_2(0L, SpUnits.sp(14), G_2(400), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(20), 16646105),
        O_2(0L, SpUnits.sp(11), G_2(400), ThemeColors3.defaultTypography, 0L, 0, SpUnits.sp(16), 16646105)
    )

    /**
     * Six ascending values, each passed through f_2.a; other styles pick them by name, such as
     * shapes.small in cards and shapes.large in bonus.
     */
    override val shapes: Shapes = Shapes(
        f_2.a(0f),
        f_2.a(2f),
        f_2.a(4f),
        f_2.a(8f),
        f_2.a(12f),
        f_2.a(16f)
    )

    /**
     * Ten positional values from 0f to 48f; most styles below read them by name, so edits here
     * spread to those styles, while their bare numbers stay as written.
     */
    override val spacings: Spacing = Spacing(0f, 2f, 4f, 8f, 12f, 16f, 24f, 32f, 40f, 48f)

    /**
     * Seventeen positional floats; the names read later, such as borderWidth, buttonHeight,
     * cornerRadius and avatarSize, map to slots defined by Dimension, so check its parameter order
     * before changing a number.
     */
    override val dimensions: Dimension = Dimension(
        1f, 1f, 1f, 48f, 40f, 32f, 16f, 24f, 32f, 48f, 64f, 20f, 48f, 0f, 56f, 48f, 8f
    )

    /**
     * Mixes scale values with bare numbers, v_2.b sizes and four colors made directly with a0_2.c,
     * so those colors do not follow palette edits.
     */
    override val itsmeLogin: ItsmeLoginStyle = ItsmeLoginStyle(
        spacings.small,
        spacings.huge,
        v_2.b(15),
        34f,
        10f,
        dimensions.borderWidth,
        a0_2.c(4293322475L),
        a0_2.c(4286612128L),
        dimensions.buttonHeight,
        a0_2.c(4294919698L),
        10f,
        spacings.extraLarge,
        34f,
        spacings.large,
        v_2.b(16),
        14f,
        a0_2.c(4294967295L)
    )

    /**
     * Reads spacings.extraLarge and shapes.small, so it must stay below both declarations to see
     * them already set.
     */
    override val cards: DynamicRegistrationPopupStyle = DynamicRegistrationPopupStyle(
        20f,
        spacings.extraLarge,
        0f,
        200f,
        Y_2.g,
        shapes.small
    )

    override val transactionHistoryPeriod: TransactionHistoryPeriodStyle =
        TransactionHistoryPeriodStyle(12f, 12f, 2f, 10f)

    /**
     * Takes outline, brandPrimary and neutralGray from palette, so it follows palette edits. The
     * last argument builds a new shape from dimensions.cornerRadius rather than reusing one from
     * shapes.
     */
    override val bonus: BonusStyle = BonusStyle(
        144f,
        dimensions.borderWidth,
        palette.outline,
        shapes.large,
        dimensions.cornerRadius,
        palette.brandPrimary,
        palette.neutralGray,
        f_2.a(dimensions.cornerRadius)
    )

    /**
     * Built as an OtpStyle even though the property is named tabs; its colors come from palette by
     * name, textPrimary three times, and its sizes are bare numbers.
     */
    override val tabs: OtpStyle = OtpStyle(
        palette.textPrimary,
        palette.textPrimary,
        8f,
        palette.brandAccent,
        311f,
        230f,
        32f,
        15f,
        16f,
        16f,
        24f,
        palette.surfaceMuted,
        73f,
        palette.textPrimary,
        palette.textSecondary,
        24f,
        12f,
        34f,
        52f,
        palette.brandEmphasis
    )

    /**
     * Nests section header, banner, tile, grid, list and divider styles in that order, then
     * palette.background and 343f, the same number BannerStyle takes second. BannerStyle reads
     * textStyles.subtitle, which is why textStyles is declared above. The banner's decimal sizes
     * and badge values, along with the inline color literals in banner, tile and grid, are fixed
     * here and do not follow the scales or palette.
     */
    override val typography: CasinoStyle = CasinoStyle(
        spacings.medium,
        spacings.none,
        CasinoStyle.SectionHeaderStyle(
            198f,
            spacings.large,
            8f,
            spacings.large,
            spacings.medium,
            spacings.large,
            2f,
            Y_2.i
        ),
        CasinoStyle.BannerStyle(
            192.9375f,
            343f,
            textStyles.subtitle,
            14.4f,
            7.2f,
            160f,
            202f,
            spacings.small,
            10.8f,
            21.6f,
            10.8f,
            palette.surfaceGray,
            CasinoStyle.BannerBadgeStyle(f_2.a(3.6f), palette.textPrimary, 3.6f, 3.6f),
            Y_2.d,
            spacings.extraSmall,
            Y_2.c,
            a0_2.c(4279703319L)
        ),
        CasinoStyle.TileStyle(
            64f,
            spacings.large,
            spacings.medium,
            spacings.small,
            9999f,
            dimensions.iconMedium,
            spacings.extraSmall,
            spacings.small,
            Y_2.h,
            Y_2.h,
            palette.textPrimary,
            palette.textPrimary,
            a0_2.c(4284051093L),
            Y_2.h,
            dimensions.borderWidth,
            dimensions.iconSmall
        ),
        CasinoStyle.GridStyle(
            spacings.large,
            spacings.medium,
            spacings.large,
            spacings.small,
            spacings.small,
            dimensions.iconMedium,
            spacings.medium,
            spacings.small,
            144f,
            1f,
            8f,
            dimensions.avatarSize,
            103f,
            a0_2.c(2147483648L),
            dimensions.avatarSize,
            141f,
            218f,
            false
        ),
        CasinoStyle.ListStyle(
            spacings.large,
            spacings.medium,
            spacings.small,
            10f,
            dimensions.iconLarge,
            spacings.small,
            spacings.extraSmall,
            spacings.large,
            20f,
            spacings.medium,
            spacings.small,
            49f,
            103f,
            8f,
            spacings.extraSmall,
            palette.brandHighlight
        ),
        CasinoStyle.DividerStyle(2f, dimensions.borderWidth, palette.outline),
        palette.background,
        343f
    )

    /**
     * The color is a bare a0_2.c literal rather than a palette entry, so palette edits leave this
     * style unchanged.
     */
    override val mainMenu: MainMenuStyle = MainMenuStyle(a0_2.c(2667577344L), 150f)

    /**
     * The success, error and outline state colors come from palette, while the last two colors are
     * bare literals; the final one equals the checkboxes color below.
     */
    override val inputs: ChangePasswordStyle = ChangePasswordStyle(
        64f,
        10f,
        24f,
        64f,
        10f,
        palette.textSecondary,
        palette.success,
        palette.error,
        palette.outline,
        palette.background,
        1f,
        a0_2.c(4285756275L),
        a0_2.c(4288914339L)
    )

    /**
     * Every argument is a spacing value, so this style follows spacing edits completely.
     */
    override val sheets: PromotionsStyle = PromotionsStyle(
        spacings.extraLarge,
        spacings.medium,
        spacings.medium,
        spacings.large,
        spacings.large,
        spacings.small
    )

    /**
     * Every argument is a spacing value except the bare 10f in the fourth slot.
     */
    override val dialogs: PromotionDetailsStyle = PromotionDetailsStyle(
        spacings.extraLarge,
        spacings.medium,
        spacings.large,
        10f,
        spacings.small
    )

    /**
     * Three bare sizes plus Y_2.c, which BannerStyle in typography also takes.
     */
    override val snackbars: WithdrawalStyle = WithdrawalStyle(50f, 149f, 84f, Y_2.c)

    override val menus: DragHandleComponentStyle = DragHandleComponentStyle(32f, 4f, 11f, a0_2.c(4285296754L))

    override val onboarding: OnboardingStyle = OnboardingStyle(89f, 20f)

    /**
     * Uses the same literal as the last color of inputs; the two are built separately, so they
     * must be edited together to stay equal.
     */
    override val checkboxes: ChangePhoneStyle = ChangePhoneStyle(a0_2.c(4288914339L))

    /**
     * This getter has no backing field, so Theme.Defaults.vipStyle() runs on every read and any
     * change belongs in that default.
     */
    override val vip: VipStyle
        get() = Theme.Defaults.vipStyle()

    // Built anew on every access
    override val gameOverlayToolbar: GameOverlayToolbarStyle
        get() = GameOverlayToolbarStyle(
            48f,
            f_2.a(5f),
            Y_2.b(palette.neutralGray, 0.75f),
            a0_2.c(4286020232L)
        )
}
