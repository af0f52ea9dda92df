/*
 * Carries padding, spacing and divider dimensions for the custom transaction history period.
 */
package app.ui.style2

import androidx.compose.ui.unit.Dp

data class TransactionHistoryPeriodStyle(
    val customPeriodVerticalPadding: Dp,
    val customPeriodDividerWidth: Dp,
    val customPeriodDividerHeight: Dp,
    val customPeriodSpacing: Dp,
)
