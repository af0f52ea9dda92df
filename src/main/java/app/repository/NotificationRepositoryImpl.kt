/*
 * Reports a notification click by putting the path and notification id into a
 * NotificationClickRequest, which is sent through ClickApi; nothing is returned.
 */
package app.repository

import app.api2.ClickApi
import app.domain.ReportApi
import app.notification2.NotificationClickRequest

class NotificationRepositoryImpl(
    private val notificationService: ClickApi
) : ReportApi {

    override suspend fun fetchReport(path: String, notificationId: Long) {
        val request = NotificationClickRequest(path, notificationId)
        notificationService.trackClick(request)
    }
}
