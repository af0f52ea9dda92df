package push

import app.notification.PushRegistry
import com.pelvevan.domain.models.PushNotificationType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PushEventHandler(
    private val handler: PushRegistry,
    private val type: PushNotificationType
) {
    suspend fun invoke() {
        // NonCancellable lets click tracking finish even if the caller's coroutine is cancelled.
        withContext(NonCancellable) {
            // Type must be SportEventAction, otherwise this cast throws.
            val event = type as PushNotificationType.SportEventAction
            // A null notificationId skips tracking.
            event.notificationId?.let { id ->
                handler.repository.fetchReport(event.eventPath, id)
            }
        }
    }
}
