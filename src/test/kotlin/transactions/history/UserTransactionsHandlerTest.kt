package transactions.history

import android.content.Context
import app.account3.AccountSettingsConfig
import app.api2.UserApi
import app.preferences.AppSessionMillisStore
import app.preferences.FitToPlayAcceptedStore
import app.preferences.JustLoggedInStore
import app.preferences.LanguageSelectionStore
import app.preferences.LastSelectedPaymentIdStore
import app.preferences.LimitsShownStore
import app.preferences.OnboardingStatusStore
import app.preferences.ReverificationFlagStore
import app.preferences.UserSessionMillisStore
import app.preferences.UserStatusStore
import app.repository.UserRepositoryImpl
import app.session.SessionComponent
import app.session3.UserUseCaseJ
import app.state2.TrackedStateHolder
import com.google.gson.Gson
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import ga.PageCursor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.TestingProvider
import java.math.BigDecimal
import java.time.ZonedDateTime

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
    private val dispatchers = object : SessionComponent {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
    }
    private val asked = mutableListOf<HttpUrl>()

    private val retrofit = Retrofit.Builder()
        .baseUrl("http://backend.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            asked += url
            check(url.encodedPath == "/restapi/v2/user/transactions") { url.encodedPath }
            val body = """{"pages":2,"transactions":[{"id":"t-${url.queryParameter("page")}","in":true,
                "date":"2026-01-02T10:00:00Z","translated_title":"Deposit","raw_amount":"25.50",
                "amount":"€25.50","account_number":null}]}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    private val repository = UserRepositoryImpl(
        retrofit.create(UserApi::class.java), prefs, UserStatusStore(prefs, gson), UserSessionMillisStore(prefs),
        AppSessionMillisStore(dispatchers, prefs), JustLoggedInStore(dispatchers, prefs),
        LastSelectedPaymentIdStore(dispatchers, prefs), FitToPlayAcceptedStore(prefs), TrackedStateHolder(),
        LimitsShownStore(prefs, gson, dispatchers), LanguageSelectionStore(prefs), OnboardingStatusStore(prefs),
        object : TestingProvider { override fun log(message: String) {} },
        ReverificationFlagStore(dispatchers, prefs), AccountSettingsConfig(), prefs,
    )

    @Test
    fun `a history page asks the server for its page, days and kinds, and points at the next page`() = runBlocking {
        val handler = UserTransactionsHandler(UserUseCaseJ(repository))
        val day = ZonedDateTime.parse("2026-01-02T10:00:00Z")
        val params = ga.TransactionHistoryProvider.Params(
            DateRange.Custom(day.minusDays(1), day.plusDays(1)),
            TransactionHistoryFilters(deposit = true, withdraw = false),
        )

        val first = handler.fetchPage(PageCursor.FirstPage(), params)
        val row = first.items.single()
        assertEquals("t-1", row.id)
        assertEquals("Deposit", row.category)
        assertEquals(BigDecimal("25.50"), row.amount)
        assertEquals(PageCursor.NextPage<Int>(2), first.nextPageCursor)
        assertEquals("1", asked[0].queryParameter("page"))
        assertEquals("true", asked[0].queryParameter("deposit"))
        assertEquals("false", asked[0].queryParameter("withdraw"))
        assertEquals("2026-01-01", asked[0].queryParameter("date_from"))
        assertEquals("2026-01-03", asked[0].queryParameter("date_to"))

        val last = handler.fetchPage(PageCursor.NextPage<Int>(2), params)
        assertEquals("t-2", last.items.single().id)
        assertNull(last.nextPageCursor)

        // An open range sends no day bounds.
        handler.fetchPage(PageCursor.FirstPage(), params.copy(dateRange = DateRange.Custom()))
        assertNull(asked[2].queryParameter("date_from"))
        assertNull(asked[2].queryParameter("date_to"))
    }
}
