package transactions.history

import app.session3.GetUserW2gFormsUseCase
import ga.DateRangeBalanceProvider
import ga.PageCursor

class UserW2gFormsHandler(
    private val getUserW2gFormsUseCase: GetUserW2gFormsUseCase,
) : DateRangeBalanceProvider() {
    override suspend fun fetchPage(
        cursor: PageCursor,
        params: DateRangeBalanceProvider.DateRangeOnlyParams,
    ): LayerResult<TaxFormsResponse> {
        // A first-page cursor becomes page 1, and a next-page cursor carries its page number.
        val page = when (cursor) {
            is PageCursor.FirstPage -> 1
            is PageCursor.NextPage -> cursor.value
        }
        val dateRange = params.dateRange
        val from = dateRange.fromDateTime
        val to = dateRange.toDateTime
        // The arguments are passed in page, from, to order.
        return getUserW2gFormsUseCase.repository.getUserW2gForms(
            page,
            from,
            to,
        )
    }
}
