/*
 * Declares a reporter for analytics events and a nullable account id.
 */
package app.analytics2

import app.model.AnalyticsEvent

interface AccountIdReporter {
    fun reportEvent(event: AnalyticsEvent)
    fun setReportedAccountId(accountId: Long?)
}
