package app.analytics2

import app.model.AnalyticsEvent

/**
 * Sink for analytics events; user id and screen name are nullable.
 */
interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
    fun setUserId(userId: Long?)
    fun setScreenName(screenName: String?)

    /** The account (main menu) sheet was opened. */
    fun trackAccountOpenBottomSheet() = trackEvent(AnalyticsEvent.ScreenOpened)

    /** The player started or left a Google sign-in from the lobby. */
    fun trackSignInWithGoogle() = trackEvent(AnalyticsEvent.ButtonTapped)
    fun trackSignOutWithGoogle() = trackEvent(AnalyticsEvent.LogoutRequested)

    /** A screen was shown (the withdrawal success screen reports itself). */
    fun trackScreenShown() = trackEvent(AnalyticsEvent.ScreenShown)
}
