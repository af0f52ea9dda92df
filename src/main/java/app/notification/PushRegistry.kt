package app.notification

import app.domain.ReportApi
import com.pelvevan.domain.models.PushNotificationType
import push.PushEventHandler
import push.PushTypeHandler

/**
 * Reports a notification click to the server: a sport event's under its event path, a bet
 * result's under the app's own path. Other pushes report nothing.
 */
class PushRegistry(val repository: ReportApi) {
    suspend operator fun invoke(type: PushNotificationType) {
        when (type) {
            is PushNotificationType.SportEventAction -> PushEventHandler(this, type).invoke()
            is PushNotificationType.SportBetResult -> PushTypeHandler(this, type).invoke()
            else -> Unit
        }
    }
}
