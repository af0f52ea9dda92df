/*
 * Pages GalveTraEntry items with an Int cursor, filtered by a date range.
 */
package ga

import bonus.history.GalveTraEntry
import com.pelvevan.domain.models.transactions.DateRange

abstract class DateRangePageProvider :
    PaginatedListProvider<GalveTraEntry, Int, DateRangePageProvider.Params>() {
    data class Params(
        val dateRange: DateRange
    )
}
