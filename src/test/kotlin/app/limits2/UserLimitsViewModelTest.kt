/*
 * Drives the user-limits view model through real use cases and repository over Retrofit, whose
 * calls are answered in-process. Every request is logged as method, path and body, so the tests
 * can assert the exact calls. The first test loads limits and checks which are listed and how each
 * period validates. The second saves the bet limit and checks the POST body and the reload that
 * follows it.
 */
package app.limits2

import android.content.Context
import app.analytics2.AnalyticsTracker
import app.limits.BonusPeriod
import app.limits.LimitData
import app.model.AnalyticsEvent
import app.session3.GetUserLimitsUseCase
import app.session3.SetUserLimitUseCase
import app.testing.testUserRepository
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import limits.DepositLimits
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.testing.testDispatchers
import app.testing.appGson
import app.testing.inProcessRetrofit
import app.testing.bodyText

/**
 * The user-limits screen's view model through the real account repository and Retrofit against a
 * backend answered in-process: the limits it reads and validates, and the limit it saves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class UserLimitsViewModelTest {

    /**
     * Robolectric's application supplies the two SharedPreferences files the repository is built
     * with.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences("secured", Context.MODE_PRIVATE)
    private val gson = appGson()
    private val dispatchers = testDispatchers()

    /**
     * One entry per request, in order, as "METHOD path body".
     */
    private val requests = mutableListOf<String>()
    // A time limit of 30 h a day (the most is 24) and a bet limit; the deposit limit is not shown.
    private val limitsAnswer = """{"limits":[
        {"id":"time_limit","title":"Time","disabled":false,
         "data":[{"LimitType":"Day","LimitAmount":30}],
         "fields":[{"id":"limit_amount_day","type":"number","disabled":false}]},
        {"id":"bet_limit","title":"Bets","disabled":false,
         "data":[{"LimitType":"Day","LimitAmount":10},{"LimitType":"Week","LimitAmount":50}],
         "fields":[{"id":"limit_amount_day","type":"number","disabled":false},
                   {"id":"limit_amount_week","type":"number","disabled":false}]},
        {"id":"deposit_limit","title":"Deposits","disabled":false,
         "data":[{"LimitType":"Day","LimitAmount":100}],
         "fields":[{"id":"limit_amount_day","type":"number","disabled":false}]}]}"""

    /**
     * Answers the play_limits path with limitsAnswer and any other path with "{}", so the save
     * POST also gets an empty JSON object back.
     */
    private val retrofit = inProcessRetrofit(gson) { request ->
        val body = request.bodyText()
        // trim drops the trailing space left by an empty body, so a GET is logged as just "GET
        // path".
        requests += "${request.method} ${request.url.encodedPath} $body".trim()
        val answer = when (request.url.encodedPath) {
            "/restapi/v1/user/profile/play_limits" -> limitsAnswer
            else -> "{}"
        }
        answer
    }

    /**
     * The repository is shared by the view model and the second test's direct fetch, so both go
     * through the same logging backend.
     */
    private val userRepository = testUserRepository(retrofit, prefs, secured, gson, dispatchers)

    /**
     * Every analytics event the view model tracks, in order.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val viewModel = UserLimitsViewModel(
        GetUserLimitsUseCase(userRepository),
        SetUserLimitUseCase(userRepository),
        DepositLimits(),
        object : AnalyticsTracker {
            // Only events are recorded; the user id and screen name calls are ignored.
            override fun trackEvent(event: AnalyticsEvent) { tracked += event }
            override fun setUserId(userId: Long?) {}
            override fun setScreenName(screenName: String?) {}
        },
    )

    @Test
    fun `the bet and time limits are shown and a time over the day's most is too long`() = runBlocking {
        // Runs the collector over the view model before its state is read.
        ClearLimitFlagsCollector(viewModel).run()

        val state = viewModel.state.value
        // Types are listed in the answer's order, time then bet.
        assertEquals(listOf(LimitData.LimitType.TIME_LIMIT, LimitData.LimitType.BET_LIMIT), state.limits.map { it.type })
        // The time limit has one Day entry, so it gets exactly one (period, result) pair, and 30
        // fails as too long.
        assertEquals(
            listOf(BonusPeriod.LimitPeriodType.DAILY to ValidationResult.ValidationError(ValidationFailReason.ReasonTooLong)),
            state.fieldValidator[LimitData.LimitType.TIME_LIMIT],
        )
        // The bet limit's two data entries map to daily and weekly in answer order; only their
        // periods are checked here, not their validation results.
        assertEquals(
            listOf(BonusPeriod.LimitPeriodType.DAILY, BonusPeriod.LimitPeriodType.WEEKLY),
            state.fieldValidator[LimitData.LimitType.BET_LIMIT]?.map { it.first },
        )
    }

    @Test
    fun `a saved limit posts its periods' amounts and reloads the limits`() = runBlocking {
        // This direct fetch makes the first GET in the request log.
        val betLimit = userRepository.fetchLimitsDetail().first { it.type == LimitData.LimitType.BET_LIMIT }

        // Saving posts the limit and then reloads the list, which adds two more requests.
        submitLimit(LimitData.LimitType.BET_LIMIT, viewModel, betLimit)

        // The POST carries each period's amount from the fetched limit as a string keyed by its
        // field id, plus limit_action 0, and a second GET follows it.
        assertEquals(
            listOf(
                "GET /restapi/v1/user/profile/play_limits",
                """POST /restapi/v1/user/settings/bet_limit {"limit_amount_day":"10","limit_amount_week":"50","limit_action":0}""",
                "GET /restapi/v1/user/profile/play_limits",
            ),
            requests,
        )
        // After the reload, the state again holds the time and bet limits.
        assertEquals(2, viewModel.state.value.limits.size)
        assertEquals(emptyList<AnalyticsEvent>(), tracked.drop(1)) // only the screen's opening: no deposit limit
    }
}
