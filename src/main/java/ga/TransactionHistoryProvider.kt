/*
 * Pages TransactionData items with an Int cursor, requested by a date range and filters.
 */
package ga

import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import transactions.TransactionData

abstract class TransactionHistoryProvider :
    PaginatedListProvider<TransactionData, Int, TransactionHistoryProvider.Params>() {
    /**
     * reload stores these, and every later page fetch reuses them.
     */
    data class Params(
        val dateRange: DateRange,
        val filters: TransactionHistoryFilters
    )
}
