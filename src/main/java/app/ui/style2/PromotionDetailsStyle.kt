/*
 * Carries the paddings, text spacing and card corner radius for promotion details.
 */
package app.ui.style2

import androidx.compose.ui.unit.Dp

data class PromotionDetailsStyle(
    val screenHorizontalPadding: Dp,
    val imageBottomPadding: Dp,
    val textVerticalPadding: Dp,
    val textVerticalSpacing: Dp,
    val cardCornerRadius: Dp
)
