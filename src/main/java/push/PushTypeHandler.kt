package push

import com.pelvevan.app.screens.push.NotificationClickViewModel
import com.pelvevan.domain.models.PushNotificationType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PushTypeHandler(
    private val handler: NotificationClickViewModel,
    private val type: PushNotificationType
) {
    suspend fun invoke() {
        // NonCancellable lets click tracking finish even if the caller's coroutine is cancelled;
        // type must be AppId, and a null appId tracks nothing.
        withContext(NonCancellable) {
            (type as PushNotificationType.AppId).appId?.toLong()?.let { id ->
                handler.notificationClickUseCase.repository.trackClick("android_app", id)
            }
        }
    }
}
