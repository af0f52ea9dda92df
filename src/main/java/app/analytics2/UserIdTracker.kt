/*
 * Declares a tracker for analytics events and a nullable user id.
 */
package app.analytics2

import app.model.AnalyticsEvent

interface UserIdTracker {
    fun sendEvent(event: AnalyticsEvent)
    fun setTrackedUserId(userId: Long?)
}
