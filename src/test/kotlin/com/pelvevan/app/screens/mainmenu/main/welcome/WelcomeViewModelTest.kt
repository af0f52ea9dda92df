/*
 * Builds WelcomeViewModel with an analytics tracker and a flags writer that both write to one
 * list, and the real UserUseCaseW over a test user repository. That repository's Retrofit answers
 * every request in-process with one status JSON. Building the view model for the registration flow
 * records the track and then the two flag resets, in that order. A remote fetch feeds the status
 * into the repository's stream, and after an idle the view model shows the first name.
 */
package com.pelvevan.app.screens.mainmenu.main.welcome

import android.content.Context
import android.os.Looper
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth.state.FlagsWriter
import app.model.AnalyticsEvent
import app.model.CachePolicy
import app.session3.UserUseCaseW
import app.testing.testUserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.testDispatchers
import app.testing.appGson
import app.testing.inProcessRetrofit

/**
 * The welcome screen's view model through the user repository's status stream: it greets the
 * signed-in user by first name once the status arrives, and resets the registration flags.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class WelcomeViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Two preference files, "default" and "secured", are handed to the repository.
     */
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences("secured", Context.MODE_PRIVATE)
    private val gson = appGson()
    private val dispatchers = testDispatchers()
    /**
     * The greeting is expected to take first_name "Ann", not the full name "Ann Lee".
     */
    private val statusAnswer = """{"token":"t","id":42,"name":"Ann Lee","first_name":"Ann","login":"ann",
        "balance":"10.00","currency":"USD","email":"ann@example.com","validator_status":0,"tnc_required":false,
        "authentication_enabled":false,"last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,
        "barcode":"b","deposit_threshold_amount":0.0,"can_play":1,"country_id":1}"""

    /**
     * Every request gets statusAnswer, whatever its path.
     */
    private val retrofit = inProcessRetrofit(gson) { request ->
        statusAnswer
    }

    private val userRepository = testUserRepository(retrofit, prefs, secured, gson, dispatchers)

    /**
     * Calls from both fakes go here in call order, so the assert checks their order too.
     */
    private val events = mutableListOf<String>()

    @Test
    fun `the welcome screen greets the signed-in user by first name`() = runBlocking {
        val viewModel = WelcomeViewModel(
            object : AnalyticsTracker {
                override fun trackEvent(event: AnalyticsEvent) { events += "track" }
                override fun setUserId(userId: Long?) {}
                override fun setScreenName(screenName: String?) {}
            },
            UserUseCaseW(userRepository),
            object : FlagsWriter {
                override fun setSecondFlag(value: Boolean) { events += "second=$value" }
                override fun setFirstFlag(value: Boolean) { events += "first=$value" }
            },
            AccountSettingsConfig(),
            isRegistrationFlow = true,
        )
        // The view model's construction must already have made these three calls.
        assertEquals(listOf("track", "first=false", "second=false"), events)

        // first() suspends until the repository's flow emits once through the in-process Retrofit;
        // the idle then lets the view model's main-thread update set userName.
        userRepository.searchTransactions(CachePolicy.REMOTE).first()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Ann", viewModel.userName.value)
    }
}
