/*
 * Pages W2gForm items with an Int cursor, requested by a date range alone.
 */
package ga

import com.pelvevan.domain.models.transactions.DateRange
import app.model.W2gForm

abstract class DateRangeBalanceProvider : PaginatedListProvider<W2gForm, Int, DateRangeBalanceProvider.Params>() {
    data class Params(
        val dateRange: DateRange
    )
}
