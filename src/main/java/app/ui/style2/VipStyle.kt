/*
 * Carries VIP dialog image sizes and toolbar dimensions; progressWhiteBorderWidth is a plain Int
 * defaulting to 8.
 */
package app.ui.style2

import androidx.compose.ui.unit.Dp

data class VipStyle(
    val vipOnboardingDialogImageSize: Dp,
    val vipProgressDialogImageSize: Dp,
    val vipLevelUpBackgroundImageSize: Dp,

    val progressToolbarWidth: Dp,
    val toolbarHeight: Dp,
    val progressWhiteBorderWidth: Int = 8,
)
