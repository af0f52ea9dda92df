/*
 * Checks UserTransactionsHandler.fetchPage against the real repository and Retrofit. An in-process
 * backend records each requested URL and answers every page with one transaction, whose id carries
 * the page number, out of two pages in total. The test reads the recorded URLs by index, so the
 * order of fetchPage calls matters: first page, then page 2, then a first page with an open range.
 * It expects the page, the deposit and withdraw filters and the day bounds as query parameters,
 * and a next-page cursor only while pages remain.
 */
package transactions.history

import android.content.Context
import app.session3.UserUseCaseJ
import com.google.gson.Gson
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import ga.PageCursor
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import app.testing.testDispatchers
import app.testing.inProcessRetrofit
import app.testing.testUserRepository

/**
 * The transaction history's pages: UserTransactionsHandler over the account repository's filtered
 * history, through Retrofit against a backend answered in-process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class UserTransactionsHandlerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val dispatchers = testDispatchers()
    /**
     * Every URL the backend received, in order; asked[2] is the third fetch.
     */
    private val asked = mutableListOf<HttpUrl>()

    private val retrofit = inProcessRetrofit(gson) { request ->
        val url = request.url
        asked += url
        // Any other path fails inside the backend, with the path as the message.
        check(url.encodedPath == "/restapi/v2/user/transactions") { url.encodedPath }
        // The id echoes the page query parameter, so t-1 and t-2 show which page each answer came
        // from, and pages is always 2.
        val body = """{"pages":2,"transactions":[{"id":"t-${url.queryParameter("page")}","in":true,
            "date":"2026-01-02T10:00:00Z","translated_title":"Deposit","raw_amount":"25.50",
            "amount":"€25.50","account_number":null}]}"""
        body
    }

    /**
     * The same preferences file serves both preference arguments.
     */
    private val repository = testUserRepository(retrofit, prefs, prefs, gson, dispatchers)

    @Test
    fun `a history page asks the server for its page, days and kinds, and points at the next page`() = runBlocking {
        val handler = UserTransactionsHandler(UserUseCaseJ(repository))
        // The instant keeps its local wall time in the device zone, and the range runs from the
        // day before to the day after; date_from and date_to are expected to be exactly those two
        // days, as dates without a time.
        val day = ZonedDateTime.parse("2026-01-02T10:00:00Z").withZoneSameLocal(ZoneId.systemDefault()) // days are the device zone's
        val params = ga.TransactionHistoryProvider.Params(
            DateRange.Custom(day.minusDays(1), day.plusDays(1)),
            TransactionHistoryFilters(deposit = true, withdraw = false),
        )

        val first = handler.fetchPage(PageCursor.FirstPage(), params)
        val row = first.items.single()
        assertEquals("t-1", row.id)
        assertEquals("Deposit", row.category)
        // The expected amount keeps a scale of two; BigDecimal equality would fail against 25.5.
        assertEquals(BigDecimal("25.50"), row.amount)
        // With two pages in total, page 1 is expected to point at page 2.
        assertEquals(PageCursor.NextPage<Int>(2), first.nextPageCursor)
        assertEquals("1", asked[0].queryParameter("page"))
        assertEquals("true", asked[0].queryParameter("deposit"))
        assertEquals("false", asked[0].queryParameter("withdraw"))
        assertEquals("2026-01-01", asked[0].queryParameter("date_from"))
        assertEquals("2026-01-03", asked[0].queryParameter("date_to"))

        val last = handler.fetchPage(PageCursor.NextPage<Int>(2), params)
        assertEquals("t-2", last.items.single().id)
        // Page 2 of 2 is the last page, so there is no next cursor.
        assertNull(last.nextPageCursor)

        // An open range sends no day bounds.
        handler.fetchPage(PageCursor.FirstPage(), params.copy(dateRange = DateRange.Custom()))
        assertNull(asked[2].queryParameter("date_from"))
        assertNull(asked[2].queryParameter("date_to"))
    }
}
