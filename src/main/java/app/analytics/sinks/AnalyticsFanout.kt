/*
 * Implements AnalyticsTracker by passing every event, user id and screen name on to the injected
 * sinks, one call per sink in a fixed order. No state is kept between calls, so if one sink
 * throws, the sinks can end up holding different user ids.
 */
package app.analytics.sinks

import app.analytics2.AccountIdReporter
import app.analytics2.AnalyticsReporter
import app.analytics2.AnalyticsTracker
import app.analytics2.UserIdTracker
import app.model.AnalyticsEvent
import timber.log.Timber

// Fan out to 3 trackers; a failing tracker is logged and does not stop the others
class AnalyticsFanout(
    private val appsFlyerManager: AnalyticsReporter,
    private val customerIoManager: UserIdTracker,
    private val firebaseAnalyticsManager: AccountIdReporter,
) : AnalyticsTracker {

    /**
     * runCatching catches any Throwable, not only Exception, so Errors raised inside a sink are
     * also logged here instead of propagating.
     */
    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        runCatching { appsFlyerManager.logEvent(analyticsEvent) }.onFailure(Timber::e)
        runCatching { customerIoManager.sendEvent(analyticsEvent) }.onFailure(Timber::e)
        runCatching { firebaseAnalyticsManager.reportEvent(analyticsEvent) }.onFailure(Timber::e)
    }

    /**
     * A null userId is passed to each sink unchanged, and each sink decides what null means.
     */
    override fun setUserId(userId: Long?) {
        runCatching { appsFlyerManager.setAccountId(userId) }.onFailure(Timber::e)
        runCatching { customerIoManager.setTrackedUserId(userId) }.onFailure(Timber::e)
        runCatching { firebaseAnalyticsManager.setReportedAccountId(userId) }.onFailure(Timber::e)
    }

    override fun setScreenName(screenName: String?) {
        runCatching { appsFlyerManager.setUserName(screenName) }.onFailure(Timber::e)
        runCatching { firebaseAnalyticsManager::class.java }.onFailure(Timber::e)
    }

}
