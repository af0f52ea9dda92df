package transactions

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * One transaction of the player's history as the history list shows it; isExpanded and
 * isSelected are the row's own view state.
 */
data class TransactionData(
    val id: String,
    val title: String,
    val category: String,
    val amount: BigDecimal,
    val date: ZonedDateTime,
    val positive: Boolean,
    val reference: String?,
    val loading: Boolean = false,
    val isExpanded: Boolean = false,
    val isSelected: Boolean = false
) {
    val hasReference: Boolean
        get() = reference != null
}
