/*
 * Loads one page of the user's transaction history at a time for the paging base class. fetchPage
 * turns the cursor into a page number and sends that number, the date range bounds and the filters
 * to the repository. It then maps each returned row to TransactionData and chooses the next cursor
 * from the response's page count.
 */
package transactions.history

import app.session3.UserUseCaseJ as GetUserTransactionsUseCase
import com.pelvevan.domain.models.transactions.fromDateTime
import com.pelvevan.domain.models.transactions.toDateTime
import ga.ListWithPaginationInfo
import ga.PageCursor
import ga.TransactionHistoryProvider
import transactions.TransactionData
import transactions.TransactionsHistoryResponse
import java.math.BigDecimal
import java.time.ZonedDateTime

class UserTransactionsHandler(private val getUserTransactionsUseCase: GetUserTransactionsUseCase) :
    TransactionHistoryProvider() {

    override suspend fun fetchPage(
        cursor: PageCursor<Int>,
        params: TransactionHistoryProvider.Params,
    ): ListWithPaginationInfo<TransactionData, Int> {
        // A first-page cursor and a next-page cursor without a value both mean page 1.
        val page = when (cursor) {
            is PageCursor.FirstPage -> 1
            is PageCursor.NextPage -> cursor.value ?: 1
        }
        val dateRange = params.dateRange
        val from = dateRange.fromDateTime
        val to = dateRange.toDateTime
        val filters = params.filters
        val response = getUserTransactionsUseCase.repository.fetchFilteredHistory(
            page,
            from,
            to,
            filters,
        ) as TransactionsHistoryResponse
        // The row's main label is the translated title; the server-formatted amount is the title
        // that one brand shows in the amount slot. Pages run from 1 to the response's page count.
        val items = response.transactions.mapTo(ArrayList()) {
            // ZonedDateTime.parse needs ISO-8601 text with an offset and throws
            // DateTimeParseException otherwise, and the BigDecimal constructor throws on amount
            // text that is not a number.
            TransactionData(
                id = it.id,
                title = it.amountWithCurrency,
                category = it.translatedTitle,
                amount = BigDecimal(it.amount),
                date = ZonedDateTime.parse(it.date),
                positive = it.`in`,
                reference = it.accountNumber,
            )
        }
        // With pages = 3, page 1 gives a cursor for 2, page 2 gives one for 3, and page 3 gives
        // null. If pages is 0, page 1 already ends paging.
        return ListWithPaginationInfo(items, if (page < response.pages) PageCursor.NextPage(page + 1) else null)
    }
}
