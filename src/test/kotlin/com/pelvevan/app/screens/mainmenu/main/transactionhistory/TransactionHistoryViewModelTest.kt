package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import android.content.Context
import android.os.Looper
import app.account3.ContactStore
import app.analytics2.AnalyticsTracker
import app.events2.EventSink
import app.model.AnalyticsEvent
import app.model.NavigationTarget
import app.session3.TransactionHistoryUseCase
import app.session3.UserUseCaseJ
import app.usecase.UserInfoUseCase
import com.google.gson.Gson
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rules.TrailingRangeRule
import transactions.history.UserTransactionsHandler
import app.testing.testDispatchers
import app.testing.inProcessRetrofit
import app.testing.testUserRepository

/**
 * The transaction history's view model over its paginated provider (UserTransactionsHandler, the
 * account repository and Retrofit against a backend answered in-process): the first page on
 * opening, the next one once the end of the list comes into view, and none after the last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class TransactionHistoryViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val dispatchers = testDispatchers()
    private val asked = mutableListOf<HttpUrl>()

    private val retrofit = inProcessRetrofit(gson) { request ->
        val url = request.url
        synchronized(asked) { asked += url }
        check(url.encodedPath == "/restapi/v2/user/transactions") { url.encodedPath }
        val body = """{"pages":2,"transactions":[{"id":"t-${url.queryParameter("page")}","in":true,
            "date":"2026-01-02T10:00:00Z","translated_title":"Deposit","raw_amount":"25.50",
            "amount":"€25.50","account_number":null}]}"""
        body
    }

    private val repository = testUserRepository(retrofit, prefs, prefs, gson, dispatchers)

    private val tracked = mutableListOf<AnalyticsEvent>()

    private fun rows(viewModel: TransactionHistoryViewModel): List<String>? =
        viewModel.transactions.value?.map { (it as TransactionHistoryItem.BetItem).bet.id }

    /** Runs the main looper until [done] holds, while the provider fetches on the IO threads. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the first page shows on opening and the next loads when the end of the list comes into view`() {
        val viewModel = TransactionHistoryViewModel(
            UserTransactionsHandler(UserUseCaseJ(repository)),
            TrailingRangeRule(),
            object : AnalyticsTracker {
                override fun trackEvent(event: AnalyticsEvent) { tracked += event }
                override fun setUserId(userId: Long?) {}
                override fun setScreenName(screenName: String?) {}
            },
            TransactionHistoryUseCase(repository),
            object : ContactStore {},
            repository,
            UserInfoUseCase(repository),
            object : EventSink { override fun post(event: NavigationTarget) {} },
        )

        awaitUntil { rows(viewModel) != null }
        assertEquals(listOf("t-1"), rows(viewModel))
        assertEquals(listOf(AnalyticsEvent.TransactionHistoryScreen), tracked)

        viewModel.onPositionReached(0)
        awaitUntil { rows(viewModel)?.size == 2 }
        assertEquals(listOf("t-1", "t-2"), rows(viewModel))
        assertEquals(listOf("1", "2"), asked.map { it.queryParameter("page") })

        // Page 2 of 2 was the last: reaching the end again asks for nothing more.
        viewModel.onPositionReached(1)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, asked.size)
    }
}
