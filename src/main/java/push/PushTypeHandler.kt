package push

import app.notification.PushRegistry
import com.pelvevan.domain.models.PushNotificationType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PushTypeHandler(
    private val handler: PushRegistry,
    private val type: PushNotificationType
) {
    suspend fun invoke() {
        // NonCancellable lets click tracking finish even if the caller's coroutine is cancelled;
        // type must be SportBetResult, and a null notificationId tracks nothing.
        withContext(NonCancellable) {
            (type as PushNotificationType.SportBetResult).notificationId?.let { id ->
                handler.repository.fetchReport("android_app", id)
            }
        }
    }
}
