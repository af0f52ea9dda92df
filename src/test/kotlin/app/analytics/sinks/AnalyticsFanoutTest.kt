/*
 * Tests AnalyticsFanout over three fake sinks that record every call into one shared list. The
 * first sink throws on events and on account ids. The expected list shows that the fanout calls
 * the sinks in constructor order and carries on past the one that throws.
 */
package app.analytics.sinks

import app.analytics2.AccountIdReporter
import app.analytics2.AnalyticsReporter
import app.analytics2.UserIdTracker
import app.model.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class AnalyticsFanoutTest {

    /**
     * The list is shared by all three sinks, so its order is the order of calls across them.
     */
    private val calls = mutableListOf<String>()

    private val failingAppsFlyer = object : AnalyticsReporter {
        // The entry is added before the throw, so it proves the call reached this sink.
        override fun logEvent(event: AnalyticsEvent) { calls += "appsflyer"; error("sdk down") }
        override fun setAccountId(accountId: Long?) { calls += "appsflyer id"; error("sdk down") }
        override fun setUserName(userName: String?) { calls += "appsflyer name" }
    }
    private val customerIo = object : UserIdTracker {
        override fun sendEvent(event: AnalyticsEvent) { calls += "customerio ${event.eventName()}" }
        override fun setTrackedUserId(userId: Long?) { calls += "customerio id $userId" }
    }
    private val firebase = object : AccountIdReporter {
        override fun reportEvent(event: AnalyticsEvent) { calls += "firebase ${event.eventName()}" }
        override fun setReportedAccountId(accountId: Long?) { calls += "firebase id $accountId" }
    }

    @Test
    fun `a failing sink is skipped and the others still get the event in order`() {
        val fanout = AnalyticsFanout(failingAppsFlyer, customerIo, firebase)

        fanout.trackEvent(AnalyticsEvent.LoginSucceeded)
        // setUserId(7L) reaches setAccountId, setTrackedUserId and setReportedAccountId, each with
        // 7.
        fanout.setUserId(7L)

        // Neither exception escapes the fanout; otherwise the test would stop at trackEvent.
        assertEquals(
            listOf(
                "appsflyer", "customerio login_succeeded", "firebase login_succeeded",
                "appsflyer id", "customerio id 7", "firebase id 7"
            ),
            calls
        )
    }
}
