/*
 * Builds one fixed set of theme values and exposes it through the Theme interface: a color
 * palette, text styles, shapes, spacings, sizes and a series of screen-specific style objects.
 * Base values come from ThemeColors4 and from literal numbers. The later style objects are
 * composed from the palette, spacings, sizes, shapes and text styles declared above them, so the
 * class reads top to bottom as a chain of dependencies. Every property except insets and fabStyle
 * is computed once, at construction; those two are getters.
 */
package app.theme2

import G.f_2
import Q0.O_2
import V0.G_2
import e1.v_2
import p0.Y_2
import p0.a0_2
import app.ui.style2.BannerStyle
import app.ui.style2.BonusStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.ChangePhoneStyle
import app.ui.style2.DragHandleComponentStyle
import app.ui.style2.DynamicRegistrationPopupStyle
import app.ui.style2.GameOverlayToolbarStyle
import app.ui.style2.IndicatorStyle
import app.ui.style2.ItsmeLoginStyle
import app.ui.style2.MainMenuStyle
import app.ui.style2.OnboardingStyle
import app.ui.style2.PromotionDetailsStyle
import app.ui.style2.SectionStyle
import app.ui.style2.VipStyle
import app.ui.style2.WithdrawalStyle
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography
import tb.SpUnits

/**
 * Properties initialize in declaration order, and many initializers read earlier ones (palette,
 * spacings, sizes, shapes, iconSizes), so each property must stay below every property it reads.
 */
class DefaultAppTheme : Theme {

    /**
     * ColorPalette takes its colors by position, and every argument is a Long, so this order alone
     * decides which slot each color fills and a swap still compiles. The order differs from the
     * declaration order in ThemeColors4; for example, scrimBlack is second here.
     */
    override val palette: ColorPalette = ColorPalette(
        ThemeColors4.brandBlue,
        ThemeColors4.scrimBlack,
        ThemeColors4.pureBlack,
        ThemeColors4.brandDeepBlue,
        ThemeColors4.overlayWhite,
        ThemeColors4.accentTeal,
        ThemeColors4.pureWhite,
        ThemeColors4.surfaceIvory,
        ThemeColors4.surfaceSky,
        ThemeColors4.surfaceMist,
        ThemeColors4.surfaceSilver,
        ThemeColors4.brandNavy,
        ThemeColors4.brandTeal,
        ThemeColors4.brandCoral,
        ThemeColors4.brandGreen,
        ThemeColors4.alertAmber,
        ThemeColors4.accentGreen,
        ThemeColors4.surfaceNight,
        ThemeColors4.neutralSlate,
        ThemeColors4.alertRed,
        ThemeColors4.warnOrange,
        ThemeColors4.alertYellow,
        ThemeColors4.tintIndigo,
        ThemeColors4.linkBlue,
        ThemeColors4.borderGray,
        ThemeColors4.inkGray,
        ThemeColors4.trackGray,
        ThemeColors4.lineWhite,
        ThemeColors4.lineWhiteSoft,
        ThemeColors4.lineWhiteFaint,
        ThemeColors4.lineWhiteDim,
        ThemeColors4.rippleGreen,
        ThemeColors4.hoverBlue,
        ThemeColors4.focusBlue,
        ThemeColors4.pressedTeal,
        ThemeColors4.disabledBlue,
        ThemeColors4.selectedBlue,
        ThemeColors4.highlightWhite,
        ThemeColors4.warmTeal,
        ThemeColors4.textWhite,
        ThemeColors4.successGreen,
        ThemeColors4.infoTeal,
        ThemeColors4.coolTeal,
        ThemeColors4.roseWhite,
        ThemeColors4.softSky,
        ThemeColors4.softMint,
        ThemeColors4.mintGreen,
        ThemeColors4.lightGreen,
        ThemeColors4.fadedGreen,
        ThemeColors4.snowWhite,
        ThemeColors4.fogTeal,
        ThemeColors4.frostWhite,
        ThemeColors4.dustGray,
        ThemeColors4.chalkWhite,
        ThemeColors4.cloudGray,
        ThemeColors4.deepTeal,
        ThemeColors4.lushGreen,
        ThemeColors4.mistGray,
        ThemeColors4.steelGray,
        ThemeColors4.smokeGray,
        ThemeColors4.glareWhite,
        ThemeColors4.paperWhite,
        ThemeColors4.dimShade,
        ThemeColors4.ashGray,
        ThemeColors4.milkWhite,
        ThemeColors4.pearlWhite,
        ThemeColors4.moss,
        ThemeColors4.peachOrange,
        ThemeColors4.cottonWhite,
        ThemeColors4.apricot,
        ThemeColors4.creamWhite,
        ThemeColors4.oceanBlue,
        ThemeColors4.skyBlue,
        ThemeColors4.bareWhite,
        ThemeColors4.plainWhite,
        ThemeColors4.greyBlue,
        ThemeColors4.ivoryWhite,
        ThemeColors4.slateBlue,
        ThemeColors4.opalWhite,
        ThemeColors4.dawnGray,
        ThemeColors4.shineWhite,
        ThemeColors4.harborBlue,
        ThemeColors4.blushGray,
        ThemeColors4.lilacGray,
        ThemeColors4.tealMoss,
        ThemeColors4.pineGreen,
        ThemeColors4.pebbleGray,
        ThemeColors4.forestGreen,
        ThemeColors4.linenWhite,
        ThemeColors4.vellumWhite,
        ThemeColors4.sandWhite,
        ThemeColors4.eggWhite,
        ThemeColors4.flaxWhite
    )

    /**
     * The twelve entries differ only in the second and seventh arguments. G_2(400),
     * ThemeColors4.defaultFontFamily, the zeros and 16646105 repeat on every line. For example,
     * titleSmall passes 14 and 24 while titleMedium passes 16 and 20. labelLarge builds its
     * seventh argument with v_2.a(17.6), and labelMedium and labelSmall pass SpUnits.toSp(-1)
     * there. cardStyle reads titleMedium from this set.
     */
    override val iconSizes: Typography = Typography(
        headlineLarge = O_2(0L, SpUnits.toSp(32), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(36), 16646105),
        headlineMedium = O_2(0L, SpUnits.toSp(28), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(36), 16646105),
        headlineSmall = O_2(0L, SpUnits.toSp(24), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(32), 16646105),
        titleLarge = O_2(0L, SpUnits.toSp(22), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(28), 16646105),
        titleMedium = O_2(0L, SpUnits.toSp(16), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(20), 16646105),
        titleSmall = O_2(0L, SpUnits.toSp(14), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(24), 16646105),
        labelLarge = O_2(0L, SpUnits.toSp(16), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, v_2.a(17.6), 16646105),
        labelMedium = O_2(0L, SpUnits.toSp(14), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(-1), 16646105),
        labelSmall = O_2(0L, SpUnits.toSp(12), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(-1), 16646105),
        bodyLarge = O_2(0L, SpUnits.toSp(16), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(24), 16646105),
        bodyMedium = O_2(0L, SpUnits.toSp(14), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(20), 16646105),
        bodySmall = O_2(0L, SpUnits.toSp(11), G_2(400), ThemeColors4.defaultFontFamily, 0L, 0, SpUnits.toSp(16), 16646105)
    )

    /**
     * Six entries built with f_2.a from 0 to 16 in rising order; later code picks them by name,
     * such as shapes.small in progressStyle and shapes.large in dialogStyle.
     */
    override val shapes: Shapes = Shapes(
        f_2.a(0f),
        f_2.a(2f),
        f_2.a(4f),
        f_2.a(6f),
        f_2.a(12f),
        f_2.a(16f)
    )

    /**
     * The values run 0, 2, 4, 8, then grow by 4 up to extraLarge at 16, then by 8 from xxLarge at
     * 24 to heading3 at 48.
     */
    override val spacings: Spacing = Spacing(
        none = 0f,
        extraSmall = 2f,
        small = 4f,
        medium = 8f,
        large = 12f,
        extraLarge = 16f,
        xxLarge = 24f,
        heading1 = 32f,
        heading2 = 40f,
        heading3 = 48f
    )

    /**
     * Seventeen positional floats. Later styles read them only by name (borderMedium, iconSmall,
     * iconMedium, iconLarge, iconExtraLarge, buttonHeightMedium, progressWidth), so reordering
     * these numbers changes every style that reads those names.
     */
    override val sizes: Dimension = Dimension(
        1f, 1f, 1f, 48f, 40f, 32f, 16f, 24f, 32f, 48f, 64f, 20f, 48f, 120f, 56f, 40f, 8f
    )

    /**
     * spacings.medium and spacings.heading1 resolve to 8 and 32. The a0_2.c arguments 4293322475L,
     * 4286612128L and 4294967295L equal those of ThemeColors4.blushGray, inkGray and pureWhite,
     * but they are written out here, so editing those fields does not reach this style.
     */
    override val textStyle: ItsmeLoginStyle = ItsmeLoginStyle(
        spacings.medium,
        spacings.heading1,
        v_2.b(15),
        34f,
        10f,
        sizes.borderMedium,
        a0_2.c(4293322475L),
        a0_2.c(4286612128L),
        sizes.iconExtraLarge,
        a0_2.c(4294919698L),
        10f,
        spacings.xxLarge,
        34f,
        spacings.extraLarge,
        v_2.b(16),
        14f,
        a0_2.c(4294967295L)
    )

    /**
     * Reads spacings.xxLarge (24) and shapes.small, so changing those shared values also changes
     * this style.
     */
    override val progressStyle: DynamicRegistrationPopupStyle = DynamicRegistrationPopupStyle(
        20f,
        spacings.xxLarge,
        0f,
        200f,
        Y_2.g,
        shapes.small
    )

    /**
     * Four literals only; nothing here follows spacings or sizes.
     */
    override val chipStyle: DragHandleComponentStyle = DragHandleComponentStyle(12f, 12f, 2f, 10f)

    /**
     * sizes.progressWidth is passed twice: once as a plain float and once through f_2.a, the same
     * call that builds the Shapes entries. Both therefore follow any change to that size.
     */
    override val dialogStyle: BonusStyle = BonusStyle(
        144f,
        sizes.borderMedium,
        palette.borderDefault,
        shapes.large,
        sizes.progressWidth,
        palette.bgActionPressed,
        palette.bgActionDefault,
        f_2.a(sizes.progressWidth)
    )

    /**
     * Twenty positional arguments mix palette colors with literal sizes. contentPrimary fills the
     * first, second and fourteenth slots, so a slot cannot be identified by its value.
     */
    override val buttonStyle: OnboardingStyle = OnboardingStyle(
        palette.contentPrimary,
        palette.contentPrimary,
        8f,
        palette.contentTertiary,
        311f,
        230f,
        32f,
        15f,
        16f,
        16f,
        24f,
        palette.background,
        73f,
        palette.contentPrimary,
        palette.contentSecondary,
        24f,
        12f,
        34f,
        52f,
        palette.accent
    )

    /**
     * Nested styles are passed in a fixed order: ThumbnailStyle, LevelStyle, SportsBookEventStyle,
     * PlayStyle, PromotionsStyle and ChipStyle, then palette.scrim and 343. LevelStyle reads
     * iconSizes.titleMedium. Its last color repeats the a0_2.c argument of
     * ThemeColors4.brandDeepBlue as a separate literal. Most gaps resolve through the Spacing
     * table; for example, extraLarge is 16 and large is 12.
     */
    override val cardStyle: CasinoStyle = CasinoStyle(
        spacings.large,
        spacings.none,
        CasinoStyle.ThumbnailStyle(
            198f,
            spacings.extraLarge,
            8f,
            spacings.extraLarge,
            spacings.large,
            spacings.extraLarge,
            2f,
            Y_2.i
        ),
        CasinoStyle.LevelStyle(
            192.9375f,
            343f,
            iconSizes.titleMedium,
            14.4f,
            7.2f,
            160f,
            202f,
            spacings.medium,
            10.8f,
            21.6f,
            10.8f,
            palette.background,
            CasinoStyle.PersonalStyle(f_2.a(3.6f), palette.contentPrimary, 3.6f, 3.6f),
            Y_2.d,
            spacings.small,
            Y_2.c,
            a0_2.c(4279703319L)
        ),
        CasinoStyle.SportsBookEventStyle(
            64f,
            spacings.extraLarge,
            spacings.large,
            spacings.medium,
            9999f,
            sizes.iconMedium,
            spacings.small,
            spacings.medium,
            Y_2.h,
            Y_2.h,
            palette.contentPrimary,
            palette.contentPrimary,
            a0_2.c(4284051093L),
            Y_2.h,
            sizes.borderMedium,
            sizes.iconSmall
        ),
        CasinoStyle.PlayStyle(
            spacings.extraLarge,
            spacings.large,
            spacings.extraLarge,
            spacings.medium,
            spacings.medium,
            sizes.iconMedium,
            spacings.large,
            spacings.medium,
            144f,
            1f,
            8f,
            sizes.buttonHeightMedium,
            103f,
            a0_2.c(2147483648L),
            sizes.buttonHeightMedium,
            141f,
            218f,
            false
        ),
        CasinoStyle.PromotionsStyle(
            spacings.extraLarge,
            spacings.large,
            spacings.medium,
            10f,
            sizes.iconLarge,
            spacings.medium,
            spacings.small,
            spacings.extraLarge,
            20f,
            spacings.large,
            spacings.medium,
            49f,
            103f,
            8f,
            spacings.small,
            palette.separator
        ),
        CasinoStyle.ChipStyle(2f, sizes.borderMedium, palette.borderDefault),
        palette.scrim,
        343f
    )

    /**
     * The literal 16 is fixed here and does not follow spacings.extraLarge.
     */
    override val tabStyle: MainMenuStyle = MainMenuStyle(Y_2.h, 16f)

    /**
     * Built only from spacing lookups, which resolve to 24, 12, 12, 16, 16 and 8 with the current
     * Spacing table.
     */
    override val fieldStyle: PromotionDetailsStyle = PromotionDetailsStyle(
        spacings.xxLarge,
        spacings.large,
        spacings.large,
        spacings.extraLarge,
        spacings.extraLarge,
        spacings.medium
    )

    /**
     * Follows the same pattern as fieldStyle, except for a literal 10 that stays fixed when
     * spacings change.
     */
    override val spacingSpec: SectionStyle = SectionStyle(
        spacings.xxLarge,
        spacings.large,
        spacings.extraLarge,
        10f,
        spacings.medium
    )

    /**
     * Reads ThemeColors4.roseWhite directly rather than a palette slot, so reordering the palette
     * does not affect that argument. Its last a0_2.c literal is written out again in iconStyle.
     */
    override val badgeStyle: ChangePasswordStyle = ChangePasswordStyle(
        64f,
        10f,
        spacings.xxLarge,
        64f,
        10f,
        palette.contentPrimary,
        palette.contentPrimary,
        palette.contentDisabled,
        Y_2.h,
        ThemeColors4.roseWhite,
        1f,
        a0_2.c(4285756275L),
        a0_2.c(4288914339L)
    )

    override val menuStyle: WithdrawalStyle = WithdrawalStyle(50f, 149f, 84f, Y_2.c)

    /**
     * The color literal here matches no ThemeColors4 field.
     */
    override val indicatorStyle: IndicatorStyle = IndicatorStyle(32f, 4f, 11f, a0_2.c(4285296754L))

    override val bannerStyle: BannerStyle = BannerStyle(89f, 20f)

    /**
     * Repeats the literal from the last argument of badgeStyle; the two have to be edited together
     * to stay equal.
     */
    override val iconStyle: ChangePhoneStyle = ChangePhoneStyle(a0_2.c(4288914339L))

    /**
     * As a getter, it calls createInsets on every read of insets rather than once at construction.
     */
    override val insets: VipStyle
        get() = Theme.ThemeDefaults.createInsets()

    // A new instance is built on every access.
    override val fabStyle: GameOverlayToolbarStyle
        get() = GameOverlayToolbarStyle(
            48f,
            f_2.a(5f),
            Y_2.b(palette.bgActionDefault, 0.75f),
            a0_2.c(4286020232L)
        )
}
