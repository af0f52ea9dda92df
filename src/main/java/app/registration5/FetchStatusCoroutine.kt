/*
 * Sends a credentials analytics event built from cached affiliate tracker codes, then sets the
 * analytics user id.
 */
package app.registration5

import app.model.AnalyticsEvent

internal suspend fun DynamicRegistrationViewModel.fetchStatus(userId: Long) {
    val appsflyerAffiliateEntity = appsflyerAffiliateTrackerCodeCache.get()
    // When the cache holds nothing, both affiliate values in the event are null.
    analyticsManager.trackEvent(AnalyticsEvent.CredentialsEvent(appsflyerAffiliateEntity?.afSub1, appsflyerAffiliateEntity?.afSub2))
    analyticsManager.setUserId(userId)
}
