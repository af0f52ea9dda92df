/*
 * A single summary row: type supplies the label and tooltip argument, value the amount.
 */
package app.transactionsummary.adapter

import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel
import java.math.BigDecimal

data class TransactionSummaryListItem(
    val type: TransactionSummaryViewModel.SummaryType,
    val value: BigDecimal
)
