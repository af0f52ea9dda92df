package transactions.history

import app.session3.GetUserTransactionsUseCase
import ga.PageCursor
import ga.TransactionHistoryProvider

class UserTransactionsHandler(private val getUserTransactionsUseCase: GetUserTransactionsUseCase) :
    TransactionHistoryProvider() {

    override suspend fun fetchPage(
        cursor: PageCursor,
        params: TransactionHistoryProvider.TransactionHistoryParams,
    ): LayerResult<TransactionHistoryResponse> {
        // A first-page cursor becomes page 1, and a next-page cursor carries its own page number.
        val page = when (cursor) {
            is PageCursor.FirstPage -> 1
            is PageCursor.NextPage -> cursor.value
        }
        val dateRange = params.dateRange
        val from = dateRange.fromDateTime
        val to = dateRange.toDateTime
        val filters = params.filters
        // The repository takes page, from, to and filters in that order.
        return getUserTransactionsUseCase.repository.getUserTransactions(
            page,
            from,
            to,
            filters,
        )
    }
}
