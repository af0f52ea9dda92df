/*
 * Builds one brand theme and exposes its parts in two ways. Plain fields are copied from theme()
 * when the object is first initialized. Static composition locals are filled with those same
 * fields for a composable subtree by ProvideTheme. theme() reads themeLazy, which computes its
 * value on first access and then caches it, so every field holds a part of the same BrandTheme
 * instance. Composables outside ProvideTheme get each local's default value instead of the brand's
 * values. The alias fields at the end hold references to the same values and locals.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.betting.Brand
import app.ui.style2.BadgeStyle
import app.ui.style2.BonusStyle
import app.ui.style2.ButtonStyle
import app.ui.style2.CardStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.ChipStyle
import app.ui.style2.InputStyle
import app.ui.style2.MainMenuStyle as MenuStyle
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
     * Pairs four Brand values with one theme instance each. All four themes are constructed when
     * the object initializes, because mapOf builds its entries eagerly.
     */
    @JvmField
    val brandThemes = mapOf(
        Brand.Betarabia to PrimaryBrandTheme(),
        Brand.Betsafe to SecondaryBrandTheme(),
        Brand.Betsson to TertiaryBrandTheme(),
        Brand.Scooore to QuaternaryBrandTheme()
    )

    /**
     * This must stay declared above every field that calls theme(). Object properties initialize
     * from top to bottom, so theme() running before this line would read a null themeLazy and
     * throw. Kotlin's lazy runs BrandThemeFactory(1) once as its initializer, synchronized by
     * default, and caches the result.
     */
    @JvmField
    val themeLazy = lazy(BrandThemeFactory(1))

    /**
     * This field and each one below it through cardStyle call theme() once during object
     * initialization and keep that reference. ProvideTheme later hands out these stored values,
     * not fresh theme() results.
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
     * staticCompositionLocalOf uses its argument as the factory for the default value, which
     * applies wherever the local is read without a ProvideTheme ancestor. Because the local is
     * static, providing a different value recomposes the whole provided subtree instead of only
     * its readers. ProvideTheme always provides the same val fields, so the value does not change
     * between its compositions.
     */
    @JvmField
    val LocalTypography = staticCompositionLocalOf(TypographyDefault())

    @JvmField
    val LocalDimension = staticCompositionLocalOf(DimensionFactory(1))

    @JvmField
    val LocalColorPalette = staticCompositionLocalOf(ColorPaletteDefault())

    @JvmField
    val LocalSpacing = staticCompositionLocalOf(SpacingDefault())

    @JvmField
    val LocalShapes = staticCompositionLocalOf(ShapesFactory(1))

    @JvmField
    val LocalSwitchStyle = staticCompositionLocalOf(SwitchStyleFactory(2))

    @JvmField
    val LocalTabTokens = staticCompositionLocalOf(TabTokensDefault())

    @JvmField
    val LocalButtonStyle = staticCompositionLocalOf(ButtonStyleDefault())

    @JvmField
    val LocalProgressStyle = staticCompositionLocalOf(ProgressStyleDefault())

    @JvmField
    val LocalBadgeStyle = staticCompositionLocalOf(BadgeStyleFactory(1))

    @JvmField
    val LocalCasinoStyle = staticCompositionLocalOf(CasinoStyleDefault())

    @JvmField
    val LocalSliderStyle = staticCompositionLocalOf(SliderStyleFactory(1))

    @JvmField
    val LocalInputStyle = staticCompositionLocalOf(InputStyleDefault())

    @JvmField
    val LocalChangePasswordStyle = staticCompositionLocalOf(ChangePasswordStyleDefault())

    @JvmField
    val LocalChipStyle = staticCompositionLocalOf(ChipStyleDefault())

    @JvmField
    val LocalMenuStyle = staticCompositionLocalOf(MenuStyleDefault())

    @JvmField
    val LocalVipStyle = staticCompositionLocalOf(VipStyleDefault())

    @JvmField
    val LocalBonusStyle = staticCompositionLocalOf(BonusStyleDefault())

    @JvmField
    val LocalOnboardingStyle = staticCompositionLocalOf(OnboardingStyleDefault())

    @JvmField
    val LocalPromotionsStyle = staticCompositionLocalOf(PromotionsStyleDefault())

    @JvmField
    val LocalCardStyle = staticCompositionLocalOf(CardStyleDefault())

    @JvmStatic
    @Composable
    fun ProvideTheme(content: @Composable () -> Unit) {
        // Provides all 21 locals at once. Their order in the array does not matter because each
        // local appears only once. A new style needs a field, a local and an entry here; otherwise
        // readers below ProvideTheme get the local's default without any error.
        val values = arrayOf(
            LocalTypography provides typography,
            LocalDimension provides dimension,
            LocalColorPalette provides colorPalette,
            LocalSpacing provides spacing,
            LocalShapes provides shapes,
            LocalSwitchStyle provides switchStyle,
            LocalTabTokens provides tabTokens,
            LocalProgressStyle provides progressStyle,
            LocalButtonStyle provides buttonStyle,
            LocalMenuStyle provides menuStyle,
            LocalChangePasswordStyle provides changePasswordStyle,
            LocalChipStyle provides chipStyle,
            LocalBadgeStyle provides badgeStyle,
            LocalVipStyle provides vipStyle,
            LocalBonusStyle provides bonusStyle,
            LocalOnboardingStyle provides onboardingStyle,
            LocalCasinoStyle provides casinoStyle,
            LocalSliderStyle provides sliderStyle,
            LocalInputStyle provides inputStyle,
            LocalPromotionsStyle provides promotionsStyle,
            LocalCardStyle provides cardStyle
        )
        // The spread operator passes the array as CompositionLocalProvider's vararg, so content
        // runs with every local bound.
        CompositionLocalProvider(*values, content = content)
    }

    /** ProvideTheme under the name the screens call it by. */
    @JvmStatic
    @Composable
    fun ThemeContent(content: @Composable () -> Unit) = ProvideTheme(content)

    // The theme's values and locals under the other names the screens read them by.
    @JvmField val Typography: Typography = typography
    /**
     * These aliases read the earlier fields during object initialization, so they must stay
     * declared below them. If declared above, they would capture null.
     */
    @JvmField val Spacing: Spacing = spacing
    @JvmField val ColorPalette: ColorPalette = colorPalette
    @JvmField val colors: ColorPalette = colorPalette
    @JvmField val appTers: Typography = typography
    @JvmField val appSpacing: Spacing = spacing
    @JvmField val appColors: ColorPalette = colorPalette
    @JvmField val appCardStyle: CardStyle = cardStyle
    @JvmField val appProgressStyle: ProgressStyle = progressStyle
    /**
     * Each alias is the same object as the local it is assigned from, so providing or reading
     * through an alias equals using that local. Go by the declared type, not the alias name, to
     * see which local it is.
     */
    @JvmField val localProviderCard: ProvidableCompositionLocal<Spacing> = LocalSpacing
    @JvmField val LocalProviderCard: ProvidableCompositionLocal<Spacing> = LocalSpacing
    @JvmField val localProviderSpacing: ProvidableCompositionLocal<Spacing> = LocalSpacing
    @JvmField val localSpacing: ProvidableCompositionLocal<Spacing> = LocalSpacing
    @JvmField val localProviderButton: ProvidableCompositionLocal<ColorPalette> = LocalColorPalette
    @JvmField val localProviderSurface: ProvidableCompositionLocal<ColorPalette> = LocalColorPalette
    @JvmField val localProviderColors: ProvidableCompositionLocal<ColorPalette> = LocalColorPalette
    @JvmField val localColors: ProvidableCompositionLocal<ColorPalette> = LocalColorPalette
    @JvmField val localProviderDialog: ProvidableCompositionLocal<Typography> = LocalTypography
    @JvmField val localProviderText: ProvidableCompositionLocal<Typography> = LocalTypography
    @JvmField val localProviderTypography: ProvidableCompositionLocal<Typography> = LocalTypography
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = LocalTypography
    @JvmField val localProviderChip: ProvidableCompositionLocal<Dimension> = LocalDimension
    @JvmField val localProviderDimens: ProvidableCompositionLocal<Dimension> = LocalDimension
    @JvmField val localProviderSwitch: ProvidableCompositionLocal<Shapes> = LocalShapes
    @JvmField val localProviderShape: ProvidableCompositionLocal<Shapes> = LocalShapes
    @JvmField val localProviderShapes: ProvidableCompositionLocal<Shapes> = LocalShapes
    @JvmField val localProviderMenu: ProvidableCompositionLocal<MenuStyle> = LocalMenuStyle
    @JvmField val localProviderProgress: ProvidableCompositionLocal<MenuStyle> = LocalMenuStyle
    @JvmField val localProviderSlider: ProvidableCompositionLocal<OnboardingStyle> = LocalOnboardingStyle
    @JvmField val localProviderIcon: ProvidableCompositionLocal<CasinoStyle> = LocalCasinoStyle
    @JvmField val LocalStyle: ProvidableCompositionLocal<CasinoStyle> = LocalCasinoStyle

    @JvmStatic
    fun theme(): BrandTheme {
        // Returns the cached lazy value, and the first call anywhere triggers theme creation. The
        // cast throws ClassCastException if the factory yields something other than a BrandTheme.
        return themeLazy.value as BrandTheme
    }
}
