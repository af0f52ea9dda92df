package transactions.history

import app.bonus2.GetGalveTraUseCase
import ga.DateRangePageProvider
import ga.PageCursor

/**
 * Every page request ignores the cursor and date range and asks the repository for the bonus
 * history only.
 */
class GalveTraHandler(private val getGalveTraUseCase: GetGalveTraUseCase) :
    DateRangePageProvider() {

    override suspend fun fetchPage(
        cursor: PageCursor,
        params: DateRangePageProvider.DateRangeParams,
    ): LayerResult<GalveTraResponse> {
        // A first-page cursor becomes page 1, and a next-page cursor carries its page number.
        val page = when (cursor) {
            is PageCursor.FirstPage -> 1
            is PageCursor.NextPage -> cursor.value
        }

        val dateRange = params.dateRange
        val from = dateRange.fromDateTime
        val to = dateRange.toDateTime
        // The bonus history request takes neither the page nor the date range
        return getGalveTraUseCase.repository
            .getGalveTra()
    }
}
