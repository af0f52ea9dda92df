/*
 * Declares the contract a theme fulfils: twenty-one read-only properties covering the base tables
 * (Shapes, ColorPalette, Spacing, Typography, Dimension) and the per-screen style objects. It also
 * provides a ThemeDefaults holder with a shared default for insets, which DefaultTheme delegates
 * to.
 */
package app.theme2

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
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography

interface Theme {

    /**
     * Implementations must follow the declared types, not the names: palette is typed Shapes,
     * dimens is typed ColorPalette and iconSizes is typed Typography.
     */
    val palette: Shapes
    val dimens: ColorPalette
    val spacings: Spacing
    val iconSizes: Typography
    val textStyle: ItsmeLoginStyle
    val buttonStyle: OtpStyle
    val chipStyle: DragHandleComponentStyle
    val sizes: Dimension
    val insets: VipStyle
    val cardStyle: CasinoStyle
    val fieldStyle: DynamicRegistrationPopupStyle
    val iconStyle: ChangePhoneStyle
    val dialogStyle: BonusStyle
    val progressStyle: PromotionsStyle
    val indicatorStyle: PromotionDetailsStyle
    val badgeStyle: ChangePasswordStyle
    val avatarStyle: MainMenuStyle
    val fabStyle: GameOverlayToolbarStyle
    val sliderStyle: TransactionHistoryPeriodStyle
    val tabStyle: OnboardingStyle
    val menuStyle: WithdrawalStyle

    object ThemeDefaults {
        /**
         * Constructs a new VipStyle from five fixed floats on every call, so callers that read it
         * repeatedly, such as DefaultTheme.insets, get a new instance each time.
         */
        fun createInsets(): VipStyle = VipStyle(
            352f,
            224f,
            136f,
            100f,
            48f
        )
    }
}
