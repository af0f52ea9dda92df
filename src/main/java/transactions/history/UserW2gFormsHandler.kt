/*
 * Loads a user's W2G forms page by page for a date range. fetchPage resolves the page number,
 * fetches that page of the statement from the API, maps each DTO to a W2gForm, and asks for the
 * following page whenever the current one has any rows.
 */
package transactions.history

import app.dto.W2gFormDto
import app.model.W2gForm
import app.session3.UserUseCaseK as GetUserW2gFormsUseCase
import com.pelvevan.domain.models.transactions.fromDateTime
import com.pelvevan.domain.models.transactions.toDateTime
import ga.DateRangeBalanceProvider
import ga.ListWithPaginationInfo
import ga.PageCursor

class UserW2gFormsHandler(
    private val getUserW2gFormsUseCase: GetUserW2gFormsUseCase,
) : DateRangeBalanceProvider() {
    override suspend fun fetchPage(
        cursor: PageCursor<Int>,
        params: DateRangeBalanceProvider.Params,
    ): ListWithPaginationInfo<W2gForm, Int> {
        // Page 1 is used for the first request and also for a next-page cursor that holds no
        // value.
        val page = when (cursor) {
            is PageCursor.FirstPage -> 1
            is PageCursor.NextPage -> cursor.value ?: 1
        }
        val dateRange = params.dateRange
        val from = dateRange.fromDateTime
        val to = dateRange.toDateTime
        // The arguments are passed in page, from, to order; an empty page is the last one.
        @Suppress("UNCHECKED_CAST")
        val forms = getUserW2gFormsUseCase.mainApi.fetchStatement(
            page,
            from,
            to,
        ) as List<W2gFormDto>
        // Page 4 with ten forms gives a cursor for page 5, while an empty page gives null. Paging
        // therefore ends only after one request comes back empty.
        return ListWithPaginationInfo(
            forms.mapTo(ArrayList()) { W2gForm(it.id, it.betId, it.dateWon, it.betAmount, it.winAmount) },
            if (forms.isEmpty()) null else PageCursor.NextPage(page + 1),
        )
    }
}
