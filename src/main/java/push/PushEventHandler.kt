package push

import com.pelvevan.app.screens.push.NotificationClickViewModel
import com.pelvevan.domain.models.PushNotificationType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PushEventHandler(
    private val handler: NotificationClickViewModel,
    private val type: PushNotificationType
) {
    suspend fun invoke() {
        // NonCancellable lets click tracking finish even if the caller's coroutine is cancelled.
        withContext(NonCancellable) {
            // Type must be Event, otherwise this cast throws.
            val event = type as PushNotificationType.Event
            // A null eventId skips tracking.
            event.eventId?.toLong()?.let { id ->
                handler.notificationClickUseCase.repository.trackClick(event.eventType, id)
            }
        }
    }
}
