/*
 * Builds one fixed set of theme values and exposes it through the Theme interface. The init block
 * first assembles the base tables: the ColorPalette held in dimens from ThemeColors, then the
 * Typography in iconSizes, the Shapes in palette, and the spacings and sizes tables. It then
 * builds each screen style from those tables plus inline literals. Those reads set an order: a
 * table must be assigned before any style that reads it, and Kotlin rejects reading an unassigned
 * val inside init. insets and fabStyle are getters instead, so they build a new object on every
 * access.
 */
package app.theme2

import G.f_2
import Q0.O_2
import V0.G_2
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
import app.ui.units.SpUnits
import e1.v_2
import p0.Y_2
import p0.a0_2
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography

/**
 * Every stored property is computed eagerly in init, once per instance, so each DefaultTheme
 * constructed repeats the whole construction below.
 */
class DefaultTheme : Theme {
    /**
     * The names do not match the types: palette holds the Shapes, dimens the ColorPalette and
     * iconSizes the Typography. A read such as dimens.paletteColor24 names a ColorPalette
     * property, and because the palette takes its arguments in a reordered sequence, that property
     * need not hold ThemeColors.paletteColor24.
     */
    override val palette: Shapes
    override val dimens: ColorPalette
    override val spacings: Spacing
    override val iconSizes: Typography
    override val textStyle: ItsmeLoginStyle
    override val buttonStyle: OtpStyle
    override val chipStyle: DragHandleComponentStyle
    override val sizes: Dimension
    override val cardStyle: CasinoStyle
    override val fieldStyle: DynamicRegistrationPopupStyle
    override val iconStyle: ChangePhoneStyle
    override val dialogStyle: BonusStyle
    override val progressStyle: PromotionsStyle
    override val indicatorStyle: PromotionDetailsStyle
    override val badgeStyle: ChangePasswordStyle
    override val avatarStyle: MainMenuStyle
    override val sliderStyle: TransactionHistoryPeriodStyle
    override val tabStyle: OnboardingStyle
    override val menuStyle: WithdrawalStyle

    init {
        // The palette takes its colors in its own parameter order, which differs from the declaration order in ThemeColors.
        dimens = ColorPalette(
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor08,
            ThemeColors.paletteColor06,
            ThemeColors.paletteColor02,
            ThemeColors.paletteColor03,
            ThemeColors.paletteColor04,
            ThemeColors.paletteColor07,
            ThemeColors.paletteColor09,
            ThemeColors.paletteColor10,
            ThemeColors.paletteColor11,
            ThemeColors.paletteColor12,
            ThemeColors.paletteColor14,
            ThemeColors.paletteColor15,
            ThemeColors.paletteColor16,
            ThemeColors.paletteColor17,
            ThemeColors.paletteColor19,
            ThemeColors.paletteColor05,
            ThemeColors.paletteColor13,
            ThemeColors.paletteColor18,
            ThemeColors.paletteColor20,
            ThemeColors.paletteColor21,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor23,
            ThemeColors.paletteColor24,
            ThemeColors.paletteColor25,
            ThemeColors.paletteColor26,
            ThemeColors.paletteColor27,
            ThemeColors.paletteColor28,
            ThemeColors.paletteColor29,
            ThemeColors.paletteColor30,
            ThemeColors.paletteColor31,
            ThemeColors.paletteColor32,
            ThemeColors.paletteColor33,
            ThemeColors.paletteColor34,
            ThemeColors.paletteColor35,
            ThemeColors.paletteColor36,
            ThemeColors.paletteColor40,
            ThemeColors.paletteColor37,
            ThemeColors.paletteColor41,
            ThemeColors.paletteColor38,
            ThemeColors.paletteColor42,
            ThemeColors.paletteColor39,
            ThemeColors.paletteColor43,
            ThemeColors.paletteColor44,
            ThemeColors.paletteColor45,
            ThemeColors.paletteColor46,
            ThemeColors.paletteColor47,
            ThemeColors.paletteColor48,
            ThemeColors.paletteColor49,
            ThemeColors.paletteColor50,
            ThemeColors.paletteColor51,
            ThemeColors.paletteColor52,
            ThemeColors.paletteColor53,
            ThemeColors.paletteColor54,
            ThemeColors.paletteColor55,
            ThemeColors.paletteColor56,
            ThemeColors.paletteColor57,
            ThemeColors.paletteColor58,
            ThemeColors.paletteColor59,
            ThemeColors.paletteColor60,
            ThemeColors.paletteColor61,
            ThemeColors.paletteColor62,
            ThemeColors.paletteColor63,
            ThemeColors.paletteColor64,
            ThemeColors.paletteColor65,
            ThemeColors.paletteColor66,
            ThemeColors.paletteColor67,
            ThemeColors.paletteColor68,
            ThemeColors.paletteColor69,
            ThemeColors.paletteColor70,
            ThemeColors.paletteColor71,
            ThemeColors.paletteColor72,
            ThemeColors.paletteColor73,
            ThemeColors.paletteColor74,
            ThemeColors.paletteColor75,
            ThemeColors.paletteColor76,
            ThemeColors.paletteColor77,
            ThemeColors.paletteColor78,
            ThemeColors.paletteColor79,
            ThemeColors.paletteColor80,
            ThemeColors.paletteColor81,
            ThemeColors.paletteColor82,
            ThemeColors.paletteColor83,
            ThemeColors.paletteColor84,
            ThemeColors.paletteColor85,
            ThemeColors.paletteColor86,
            ThemeColors.paletteColor87,
            ThemeColors.paletteColor88,
            ThemeColors.paletteColor89,
            ThemeColors.paletteColor90,
            ThemeColors.paletteColor91,
            ThemeColors.paletteColor92,
            ThemeColors.paletteColor93
        )

        // Read once so that all twelve Typography entries share the same ThemeColors.typeface
        // value.
        val typeface = ThemeColors.typeface
        // The twelve O_2 calls differ only in their second, third and seventh arguments. The
        // second argument runs 32, 28, 24, 18, 16, 14, then 16, 14, 12, then 16, 14, 11. The
        // seventh through ninth entries pass SpUnits.fromValue(-1) as the seventh argument, where
        // the other entries pass a positive value. An entry's position decides which Typography
        // property it fills, and TwoColumnBannerStyle later reads iconSizes.titleMedium, so
        // reordering these changes that banner.
        iconSizes = Typography(
            O_2(0L, SpUnits.fromValue(32), G_2(800), typeface, 0L, 0, SpUnits.fromValue(36), 16646105),
            O_2(0L, SpUnits.fromValue(28), G_2(700), typeface, 0L, 0, SpUnits.fromValue(36), 16646105),
            O_2(0L, SpUnits.fromValue(24), G_2(800), typeface, 0L, 0, SpUnits.fromValue(32), 16646105),
            O_2(0L, SpUnits.fromValue(18), G_2(700), typeface, 0L, 0, SpUnits.fromValue(28), 16646105),
            O_2(0L, SpUnits.fromValue(16), G_2(700), typeface, 0L, 0, SpUnits.fromValue(20), 16646105),
            O_2(0L, SpUnits.fromValue(14), G_2(700), typeface, 0L, 0, SpUnits.fromValue(24), 16646105),
            O_2(0L, SpUnits.fromValue(16), G_2(700), typeface, 0L, 0, SpUnits.fromValue(-1), 16646105),
            O_2(0L, SpUnits.fromValue(14), G_2(700), typeface, 0L, 0, SpUnits.fromValue(-1), 16646105),
            O_2(0L, SpUnits.fromValue(12), G_2(700), typeface, 0L, 0, SpUnits.fromValue(-1), 16646105),
            O_2(0L, SpUnits.fromValue(16), G_2(400), typeface, 0L, 0, SpUnits.fromValue(24), 16646105),
            O_2(0L, SpUnits.fromValue(14), G_2(400), typeface, 0L, 0, SpUnits.fromValue(20), 16646105),
            O_2(0L, SpUnits.fromValue(11), G_2(400), typeface, 0L, 0, SpUnits.fromValue(16), 16646105)
        )

        // The f_2.a arguments 0, 2, 4, 8, 12 and 16 equal the first six Spacing steps below, but
        // they are separate literals, so editing one table leaves the other unchanged. textStyle
        // later reads palette.small and dialogStyle reads palette.large.
        palette = Shapes(
            f_2.a(0f),
            f_2.a(2f),
            f_2.a(4f),
            f_2.a(8f),
            f_2.a(12f),
            f_2.a(16f)
        )

        // Ten ascending steps from 0 to 48. The styles read them by name (none, extraSmall, small,
        // medium, large, extraLarge, extra2Large, extra3Large), so changing a step here moves
        // every style argument that reads that name.
        spacings = Spacing(0f, 2f, 4f, 8f, 12f, 16f, 24f, 32f, 40f, 48f)

        // Seventeen positional values. The styles read buttonMinHeightSM, MD and LG,
        // buttonMinWidthSM and LG, borderSizeLG and minTouchableSize from them. dialogStyle also
        // passes minTouchableSize into f_2.a, so that one entry feeds both a size argument and a
        // shape argument.
        sizes = Dimension(1f, 1f, 1f, 48f, 40f, 32f, 16f, 24f, 32f, 48f, 64f, 20f, 48f, 0f, 56f, 48f, 8f)

        // Locals for reused values: transparentColor goes twice into CategoryNavStyle and once
        // into avatarStyle, and secondaryColor goes into TwoColumnBannerStyle and menuStyle.
        val transparentColor = Y_2.h
        val secondaryColor = Y_2.c

        // Built in place from six nested sub-styles, placed between a leading spacings.large and
        // spacings.none and a trailing dimens.paletteColor07 and 343f. Arguments read from
        // spacings, sizes, dimens and iconSizes follow those tables, while bare floats and inline
        // a0_2 values stay fixed here. Equal numbers are written separately: 343f also appears as
        // TwoColumnBannerStyle's second argument, and the pair sizes.buttonMinHeightLG, 103f
        // appears twice in CategoryWithGamesStyle, so each copy needs its own edit. In
        // TwoColumnBannerStyle, 10.8, 14.4 and 21.6 are 3, 4 and 6 times the badge's 3.6.
        cardStyle = CasinoStyle(
            spacings.large,
            spacings.none,
            CasinoStyle.BannerStyle(
                198f,
                spacings.extraLarge,
                8f,
                spacings.extraLarge,
                spacings.large,
                spacings.extraLarge,
                2f,
                a0_2.b(1305268958)
            ),
            CasinoStyle.TwoColumnBannerStyle(
                192.9375f,
                343f,
                iconSizes.titleMedium,
                14.4f,
                spacings.extraLarge,
                160f,
                202f,
                spacings.medium,
                10.8f,
                21.6f,
                10.8f,
                dimens.paletteColor01,
                CasinoStyle.BannerBadgeStyle(
                    f_2.a(3.6f),
                    dimens.paletteColor24,
                    3.6f,
                    3.6f
                ),
                Y_2.d,
                spacings.small,
                secondaryColor,
                a0_2.c(4279703319L)
            ),
            CasinoStyle.CategoryNavStyle(
                64f,
                spacings.extraLarge,
                spacings.large,
                spacings.medium,
                9999f,
                sizes.buttonMinHeightMD,
                spacings.small,
                spacings.medium,
                transparentColor,
                dimens.paletteColor45,
                dimens.paletteColor24,
                dimens.paletteColor48,
                a0_2.c(4284051093L),
                transparentColor,
                sizes.borderSizeLG,
                sizes.buttonMinHeightSM
            ),
            CasinoStyle.CategoryWithGamesStyle(
                spacings.extraLarge,
                spacings.large,
                spacings.extraLarge,
                spacings.medium,
                spacings.large,
                sizes.buttonMinHeightMD,
                spacings.large,
                spacings.medium,
                144f,
                2f,
                8f,
                sizes.buttonMinHeightLG,
                103f,
                a0_2.c(2147483648L),
                sizes.buttonMinHeightLG,
                103f,
                216f,
                true
            ),
            CasinoStyle.ProviderStyle(
                spacings.extraLarge,
                spacings.large,
                spacings.medium,
                10f,
                sizes.buttonMinWidthSM,
                spacings.medium,
                spacings.medium,
                spacings.extraLarge,
                20f,
                spacings.large,
                spacings.medium,
                49f,
                103f,
                8f,
                spacings.small,
                dimens.paletteColor38
            ),
            CasinoStyle.PopupSeparatorStyle(
                2f,
                sizes.borderSizeLG,
                dimens.paletteColor32
            ),
            dimens.paletteColor07,
            343f
        )

        // The four a0_2.c arguments are inline literals rather than dimens entries, so edits to
        // ThemeColors never reach them. 34f and 10f each appear twice as separate arguments next
        // to spacings, sizes.borderSizeLG and sizes.buttonMinWidthLG.
        fieldStyle = DynamicRegistrationPopupStyle(
            spacings.medium,
            spacings.extra3Large,
            v_2.b(15),
            34f,
            10f,
            sizes.borderSizeLG,
            a0_2.c(4293322475L),
            a0_2.c(4286612128L),
            sizes.buttonMinWidthLG,
            a0_2.c(4294919698L),
            10f,
            spacings.extra2Large,
            34f,
            spacings.extraLarge,
            v_2.b(16),
            14f,
            a0_2.c(4294967295L)
        )

        // The last argument comes from palette.small in the Shapes table, so changing that Shapes
        // entry also changes this style.
        textStyle = ItsmeLoginStyle(
            20f,
            spacings.extra2Large,
            0f,
            200f,
            Y_2.g,
            palette.small
        )

        buttonStyle = OtpStyle(89f, 20f)

        // Its only color is an inline a0_2.c literal, independent of the palette.
        chipStyle = DragHandleComponentStyle(
            32f,
            4f,
            11f,
            a0_2.c(4285296754L)
        )

        // Reads sizes.minTouchableSize twice, once directly and once through f_2.a, so both
        // arguments follow that one Dimension entry. Its colors come from the dimens entries
        // numbered 32, 16 and 14.
        dialogStyle = BonusStyle(
            144f,
            sizes.borderSizeLG,
            dimens.paletteColor32,
            palette.large,
            sizes.minTouchableSize,
            dimens.paletteColor16,
            dimens.paletteColor14,
            f_2.a(sizes.minTouchableSize)
        )

        // Built only from spacings steps, so it follows any change to the Spacing table.
        progressStyle = PromotionsStyle(
            spacings.extra2Large,
            spacings.large,
            spacings.large,
            spacings.extraLarge,
            spacings.extraLarge,
            spacings.medium
        )

        // Also built only from spacings, except for the bare 10f in fourth position.
        indicatorStyle = PromotionDetailsStyle(
            spacings.extra2Large,
            spacings.large,
            spacings.extraLarge,
            10f,
            spacings.medium
        )

        // A single inline color literal that does not follow ThemeColors.
        iconStyle = ChangePhoneStyle(a0_2.c(4288914339L))

        sliderStyle = TransactionHistoryPeriodStyle(
            spacings.large,
            spacings.large,
            spacings.extraSmall,
            spacings.large
        )

        // Shares transparentColor, the same Y_2.h value that CategoryNavStyle receives twice.
        avatarStyle = MainMenuStyle(transparentColor, 16f)

        // Twenty positional arguments, so inserting or removing one shifts every later value into
        // a different parameter. dimens.paletteColor24 fills the first, second and fourteenth
        // positions.
        tabStyle = OnboardingStyle(
            dimens.paletteColor24,
            dimens.paletteColor24,
            8f,
            dimens.paletteColor27,
            311f,
            230f,
            32f,
            15f,
            16f,
            16f,
            24f,
            dimens.paletteColor17,
            73f,
            dimens.paletteColor24,
            dimens.paletteColor25,
            24f,
            12f,
            34f,
            52f,
            dimens.paletteColor45
        )

        // secondaryColor is the same Y_2.c value that TwoColumnBannerStyle receives.
        menuStyle = WithdrawalStyle(50f, 149f, 84f, secondaryColor)

        // The 64f, 10f pair is written twice, in the first two and the fourth and fifth positions.
        // The colors come from six dimens reads, with paletteColor25 used twice, plus one inline
        // a0_2.c literal.
        badgeStyle = ChangePasswordStyle(
            64f,
            10f,
            spacings.extra2Large,
            64f,
            10f,
            dimens.paletteColor25,
            dimens.paletteColor22,
            dimens.paletteColor20,
            dimens.paletteColor32,
            dimens.paletteColor07,
            1f,
            a0_2.c(4285624200L),
            dimens.paletteColor25
        )
    }

    /**
     * A getter, not a stored value: each read calls Theme.ThemeDefaults.createInsets and gets a
     * newly constructed VipStyle, so two reads never return the same instance.
     */
    override val insets: VipStyle
        get() = Theme.ThemeDefaults.createInsets()

    /**
     * Also a getter: each read constructs a new GameOverlayToolbarStyle. Its two colors are inline
     * a0_2.c literals that do not follow ThemeColors.
     */
    override val fabStyle: GameOverlayToolbarStyle
        get() = GameOverlayToolbarStyle(
            48f,
            f_2.a(5f),
            a0_2.c(3206422046L),
            a0_2.c(4286020232L)
        )
}
