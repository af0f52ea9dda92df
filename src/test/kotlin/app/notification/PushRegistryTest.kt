/*
 * Checks which push notifications PushRegistry reports as clicks through the real repository and a
 * ClickApi that records each request it is sent.
 */
package app.notification

import app.api2.ClickApi
import app.notification2.NotificationClickRequest
import app.repository.NotificationRepositoryImpl
import com.pelvevan.domain.models.PushNotificationType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PushRegistryTest {

    private val sent = mutableListOf<NotificationClickRequest>()
    /**
     * The click API only records each request; no network is involved.
     */
    private val registry = PushRegistry(NotificationRepositoryImpl(object : ClickApi {
        override suspend fun trackClick(request: NotificationClickRequest) { sent += request }
    }))

    @Test
    fun `a click is reported for sport pushes with an id, and for no other push`() = runBlocking {
        // Four pushes: a sport event with id 7, a bet result with id 8, a bet result without an id
        // and a generic push.
        registry(PushNotificationType.SportEventAction(7L, "Goal", "1-0", "/event/9"))
        registry(PushNotificationType.SportBetResult("Won", "Your bet won", 8L))
        registry(PushNotificationType.SportBetResult("Lost", "Your bet lost", null))
        registry(PushNotificationType.Generic("Hello", "News"))
        // The event push is reported with its own path, the bet result with "android_app", and the
        // push without an id and the generic push send nothing.
        assertEquals(
            listOf(NotificationClickRequest("/event/9", 7L), NotificationClickRequest("android_app", 8L)),
            sent
        )
    }
}
