package app.ui.theme

import V.C_2
import V.N1_2
import V.m_2
import app.betting.Brand
import app.ui.style2.BadgeStyle
import app.ui.style2.BonusStyle
import app.ui.style2.ButtonStyle
import app.ui.style2.CardStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.ChipStyle
import app.ui.style2.InputStyle
import app.ui.style2.MenuStyle
import app.ui.style2.OnboardingStyle
import app.ui.style2.ProgressStyle
import app.ui.style2.PromotionsStyle
import app.ui.style2.SliderStyle
import app.ui.style2.SwitchStyle
import app.ui.style2.TabTokens
import app.ui.style2.VipStyle
import brands.BrandTheme
import brands.PrimaryBrandTheme
import brands.QuaternaryBrandTheme
import brands.SecondaryBrandTheme
import brands.TertiaryBrandTheme
import common.SliderStyleFactory
import d0.a_2
import defaults.BadgeStyleFactory
import defaults.BrandThemeFactory
import defaults.DimensionFactory
import defaults.ShapesFactory
import shared.SwitchStyleFactory
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography

object ThemeHolder {
    /**
     * A brand that is not a key here has no entry in this map.
     */
    @JvmField
    val brandThemes = mapOf(
        Brand.Betarabia to PrimaryBrandTheme(),
        Brand.Betsafe to SecondaryBrandTheme(),
        Brand.Betsson to TertiaryBrandTheme(),
        Brand.Scooore to QuaternaryBrandTheme()
    )

    /**
     * Every style field below calls theme() while ThemeHolder initializes, so the factory runs on
     * the first touch of this object.
     */
    @JvmField
    val themeLazy = lazy(BrandThemeFactory(1))

    /**
     * Each field reads theme() once, at initialization. Later reads return that same reference and
     * never call the lazy again.
     */
    @JvmField
    val typography: Typography = theme().typography

    @JvmField
    val dimension: Dimension = theme().dimension

    @JvmField
    val colorPalette: ColorPalette = theme().colorPalette

    @JvmField
    val spacing: Spacing = theme().spacing

    @JvmField
    val shapes: Shapes = theme().shapes

    @JvmField
    val switchStyle: SwitchStyle = theme().switchStyle

    @JvmField
    val tabTokens: TabTokens = theme().tabTokens

    @JvmField
    val sliderStyle: SliderStyle = theme().sliderStyle

    @JvmField
    val buttonStyle: ButtonStyle = theme().buttonStyle

    @JvmField
    val progressStyle: ProgressStyle = theme().progressStyle

    @JvmField
    val inputStyle: InputStyle = theme().inputStyle

    @JvmField
    val menuStyle: MenuStyle = theme().menuStyle

    @JvmField
    val badgeStyle: BadgeStyle = theme().badgeStyle

    @JvmField
    val casinoStyle: CasinoStyle = theme().casinoStyle

    @JvmField
    val changePasswordStyle: ChangePasswordStyle = theme().changePasswordStyle

    @JvmField
    val chipStyle: ChipStyle = theme().chipStyle

    @JvmField
    val vipStyle: VipStyle = theme().vipStyle

    @JvmField
    val bonusStyle: BonusStyle = theme().bonusStyle

    @JvmField
    val onboardingStyle: OnboardingStyle = theme().onboardingStyle

    @JvmField
    val promotionsStyle: PromotionsStyle = theme().promotionsStyle

    @JvmField
    val cardStyle: CardStyle = theme().cardStyle

    /**
     * The value passed to each local is its default. Readers see the default unless ProvideTheme
     * supplies a value for that local.
     */
    @JvmField
    val LocalTypography = N1_2(TypographyDefault())

    @JvmField
    val LocalDimension = N1_2(DimensionFactory(1))

    @JvmField
    val LocalColorPalette = N1_2(ColorPaletteDefault())

    @JvmField
    val LocalSpacing = N1_2(SpacingDefault())

    @JvmField
    val LocalShapes = N1_2(ShapesFactory(1))

    @JvmField
    val LocalSwitchStyle = N1_2(SwitchStyleFactory(2))

    @JvmField
    val LocalTabTokens = N1_2(TabTokensDefault())

    @JvmField
    val LocalButtonStyle = N1_2(ButtonStyleDefault())

    @JvmField
    val LocalProgressStyle = N1_2(ProgressStyleDefault())

    @JvmField
    val LocalBadgeStyle = N1_2(BadgeStyleFactory(1))

    @JvmField
    val LocalCasinoStyle = N1_2(CasinoStyleDefault())

    @JvmField
    val LocalSliderStyle = N1_2(SliderStyleFactory(1))

    @JvmField
    val LocalInputStyle = N1_2(InputStyleDefault())

    @JvmField
    val LocalChangePasswordStyle = N1_2(ChangePasswordStyleDefault())

    @JvmField
    val LocalChipStyle = N1_2(ChipStyleDefault())

    @JvmField
    val LocalMenuStyle = N1_2(MenuStyleDefault())

    @JvmField
    val LocalVipStyle = N1_2(VipStyleDefault())

    @JvmField
    val LocalBonusStyle = N1_2(BonusStyleDefault())

    @JvmField
    val LocalOnboardingStyle = N1_2(OnboardingStyleDefault())

    @JvmField
    val LocalPromotionsStyle = N1_2(PromotionsStyleDefault())

    @JvmField
    val LocalCardStyle = N1_2(CardStyleDefault())

    @JvmStatic
    fun ProvideTheme(content: a_2, composer: m_2, changed: Int) {
        val composerImpl = composer.g(307510273)
        // Marks the content as changed unless the caller already did.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.w(content)) 4 else 2) or changed
        } else {
            changed
        }
        // The low bits of dirty equal 2 when content is known to be unchanged. Only then, and only
        // when h() allows it, D() is called and no values are provided.
        if ((dirty and 3) == 2 && composerImpl.h()) {
            composerImpl.D()
        } else {
            val values = arrayOf(
                LocalTypography.b(typography),
                LocalDimension.b(dimension),
                LocalColorPalette.b(colorPalette),
                LocalSpacing.b(spacing),
                LocalShapes.b(shapes),
                LocalSwitchStyle.b(switchStyle),
                LocalTabTokens.b(tabTokens),
                LocalProgressStyle.b(progressStyle),
                LocalButtonStyle.b(buttonStyle),
                LocalMenuStyle.b(menuStyle),
                LocalChangePasswordStyle.b(changePasswordStyle),
                LocalChipStyle.b(chipStyle),
                LocalBadgeStyle.b(badgeStyle),
                LocalVipStyle.b(vipStyle),
                LocalBonusStyle.b(bonusStyle),
                LocalOnboardingStyle.b(onboardingStyle),
                LocalCardStyle.b(cardStyle)
            )
            // The shift moves content's change bits (mask 6) into the 0x70 slot. For example,
            // dirty 4 gives 32, and with the 8 added the result is 40.
            C_2.b(values, content, composerImpl, dirty shl 3 and 0x70 or 8)
        }
        // The restart captures the caller's original changed flags, not dirty.
        val scope = composerImpl.V()
        if (scope != null) {
            // Runs this function again when the scope recomposes.
            scope.d = ProvideThemeRestart(content, changed)
        }
    }

    /**
     * This forces the lazy. The cast fails if the factory yields something other than a
     * BrandTheme.
     */
    @JvmStatic
    fun theme(): BrandTheme {
        return themeLazy.value as BrandTheme
    }
}
