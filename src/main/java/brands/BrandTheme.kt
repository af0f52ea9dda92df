package brands

import app.ui.style2.BadgeStyle
import app.ui.style2.BonusStyle
import app.ui.style2.ButtonStyle
import app.ui.style2.CardStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.ChipStyle
import app.ui.style2.InputStyle
import app.ui.style2.MainMenuStyle
import app.ui.style2.OnboardingStyle
import app.ui.style2.ProgressStyle
import app.ui.style2.PromotionsStyle
import app.ui.style2.SliderStyle
import app.ui.style2.SwitchStyle
import app.ui.style2.TabTokens
import app.ui.style2.VipStyle
import app.ui.theme.BonusStyleDefault
import app.ui.theme.ButtonStyleDefault
import app.ui.theme.CardStyleDefault
import app.ui.theme.CasinoStyleDefault
import app.ui.theme.ChangePasswordStyleDefault
import app.ui.theme.ChipStyleDefault
import app.ui.theme.ColorPaletteDefault
import app.ui.theme.InputStyleDefault
import app.ui.theme.MenuStyleDefault
import app.ui.theme.OnboardingStyleDefault
import app.ui.theme.ProgressStyleDefault
import app.ui.theme.PromotionsStyleDefault
import app.ui.theme.SpacingDefault
import app.ui.theme.TabTokensDefault
import app.ui.theme.TypographyDefault
import app.ui.theme.VipStyleDefault
import common.SliderStyleFactory
import defaults.BadgeStyleFactory
import defaults.DimensionFactory
import defaults.ShapesFactory
import shared.SwitchStyleFactory
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography

/**
 * Every value of one brand's theme. ThemeHolder reads them once, from the theme of the brand the
 * app is built for; a brand passes what it changes and keeps the defaults for the rest.
 */
open class BrandTheme(
    val typography: Typography = TypographyDefault()(),
    val dimension: Dimension = DimensionFactory(1)(),
    val colorPalette: ColorPalette = ColorPaletteDefault()(),
    val spacing: Spacing = SpacingDefault()(),
    val shapes: Shapes = ShapesFactory(1)(),
    val switchStyle: SwitchStyle = SwitchStyleFactory(2)(),
    val tabTokens: TabTokens = TabTokensDefault()(),
    val sliderStyle: SliderStyle = SliderStyleFactory(1)(),
    val buttonStyle: ButtonStyle = ButtonStyleDefault()(),
    val progressStyle: ProgressStyle = ProgressStyleDefault()(),
    val inputStyle: InputStyle = InputStyleDefault()(),
    val menuStyle: MainMenuStyle = MenuStyleDefault()(),
    val badgeStyle: BadgeStyle = BadgeStyleFactory(1)(),
    val casinoStyle: CasinoStyle = CasinoStyleDefault()(),
    val changePasswordStyle: ChangePasswordStyle = ChangePasswordStyleDefault()(),
    val chipStyle: ChipStyle = ChipStyleDefault()(),
    val vipStyle: VipStyle = VipStyleDefault()(),
    val bonusStyle: BonusStyle = BonusStyleDefault()(),
    val onboardingStyle: OnboardingStyle = OnboardingStyleDefault()(),
    val promotionsStyle: PromotionsStyle = PromotionsStyleDefault()(),
    val cardStyle: CardStyle = CardStyleDefault()(),
)
