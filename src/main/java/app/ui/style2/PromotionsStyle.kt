/*
 * Carries screen and title padding, item and button spacing, and card layout for promotions.
 */
package app.ui.style2

import androidx.compose.ui.unit.Dp

data class PromotionsStyle(
    val screenHorizontalPadding: Dp,
    val titleVerticalPadding: Dp,
    val itemSpaceSize: Dp,
    val buttonSpaceSize: Dp,
    val cardContentPadding: Dp,
    val cardCornerRadius: Dp
)
