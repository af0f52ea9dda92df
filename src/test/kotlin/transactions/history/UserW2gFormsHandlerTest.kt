/*
 * Checks UserW2gFormsHandler paging W-2G forms from MainApi.fetchStatement, which a proxy answers
 * with one form for page 1 and an empty list for any other page. The handler is initialized with
 * the test's coroutine scope. reload then starts the first page for a date range and launchFetch
 * asks for the next, and each result is read from resultsFlow. The first page is expected to be
 * marked incomplete. The empty second page is expected to mark all pages loaded while still
 * holding the one form.
 */
package transactions.history

import app.domain.MainApi
import app.dto.W2gFormDto
import app.model.W2gForm
import app.session3.UserUseCaseK
import com.pelvevan.domain.models.transactions.DateRange
import ga.DateRangeBalanceProvider
import ga.PaginatedListProvider.PageResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class UserW2gFormsHandlerTest {

    private val won = ZonedDateTime.parse("2026-01-02T10:00:00Z")
    private val asked = mutableListOf<List<Any?>>()

    private val mainApi = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, args ->
        check(method.name == "fetchStatement") { method.name }
        // The last argument of a suspend method is its continuation, so dropping it leaves the
        // page, start and end.
        asked += args.toList().dropLast(1)
        if (args[0] == 1) listOf(W2gFormDto(7L, 70L, won, BigDecimal("5"), BigDecimal("1500"))) else emptyList<W2gFormDto>()
    } as MainApi

    @Test
    fun `the W-2G list loads the range's pages until an empty one`() = runBlocking {
        val handler = UserW2gFormsHandler(UserUseCaseK(mainApi))
        handler.initialize(this)
        val custom = DateRange.Custom(won.minusDays(1), won.plusDays(1))

        // UNDISPATCHED starts collecting before reload, so the collector is already waiting when
        // the page arrives; the five-second timeout stops a missing emission from hanging the
        // test.
        val first = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { handler.resultsFlow.first() } }
        handler.reload(DateRangeBalanceProvider.Params(custom))
        val page1 = first.await() as PageResult.Success<W2gForm>
        assertEquals(listOf(W2gForm(7L, 70L, won, BigDecimal("5"), BigDecimal("1500"))), page1.items)
        assertFalse(page1.allPagesLoaded)
        // The page number 1 is followed by the range's from and to date-times, passed unchanged.
        assertEquals(listOf(1, custom.getFromDateTime(), custom.getToDateTime()), asked[0])

        val second = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { handler.resultsFlow.first() } }
        handler.launchFetch(ga.PageCursor.NextPage(2))
        val page2 = second.await() as PageResult.Success<W2gForm>
        assertEquals(1, page2.items.size)
        // The second page is empty, yet one item remains and all pages count as loaded, so the
        // items are the list gathered so far.
        assertTrue(page2.allPagesLoaded)
        assertEquals(2, asked[1][0])
    }
}
