/*
 * Carries withdrawal payment item widths plus the bank card background color and image height.
 */
package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class WithdrawalStyle(
    val selectedPaymentTextWidth: Dp,
    val paymentItemWidth: Dp,
    val bankCardBackground: Color,
    val bankCardImageHeight: Dp
)
