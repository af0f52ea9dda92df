/*
 * Supplies pages of bonus history entries to the date-range paging base class. fetchPage asks the
 * bonus repository for its history, casts it to a PagedList, and passes that list's items and next
 * page on as the result.
 */
package transactions.history

import app.bonus2.BonusRepositoryHolderE as GetGalveTraUseCase
import bonus.history.GalveTraEntry
import com.pelvevan.domain.models.transactions.fromDateTime
import com.pelvevan.domain.models.transactions.toDateTime
import ga.DateRangePageProvider
import ga.ListWithPaginationInfo
import ga.PageCursor
import ga.PagedList

class GalveTraHandler(private val getGalveTraUseCase: GetGalveTraUseCase) :
    DateRangePageProvider() {

    override suspend fun fetchPage(
        cursor: PageCursor<Int>,
        params: DateRangePageProvider.Params,
    ): ListWithPaginationInfo<GalveTraEntry, Int> {
        val page = when (cursor) {
            is PageCursor.FirstPage -> 1
            is PageCursor.NextPage -> cursor.value ?: 1
        }

        val dateRange = params.dateRange
        val from = dateRange.fromDateTime
        val to = dateRange.toDateTime
        // The bonus history request takes neither the page nor the date range
        @Suppress("UNCHECKED_CAST")
        val history = getGalveTraUseCase.bonusRepository
            .fetchGalveTra() as PagedList<GalveTraEntry>
        // The items are copied into a new ArrayList. A null nextPage ends paging, and any other
        // value becomes the cursor for the next request.
        return ListWithPaginationInfo(ArrayList(history.items), history.nextPage?.let { PageCursor.NextPage(it) })
    }
}
