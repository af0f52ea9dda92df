/*
 * Declares a reporter for analytics events, a nullable account id and a nullable user name.
 */
package app.analytics2

import app.model.AnalyticsEvent

interface AnalyticsReporter {
    fun logEvent(event: AnalyticsEvent)
    fun setAccountId(accountId: Long?)
    fun setUserName(userName: String?)
}
