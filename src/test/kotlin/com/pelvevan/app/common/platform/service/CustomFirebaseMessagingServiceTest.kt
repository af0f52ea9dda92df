/*
 * Each test builds the service, gives it a RemoteMessage, finds the one notification that was
 * posted, and reads the push type from the intent its tap would start. The key store provider is
 * installed once for the class. Koin is stopped after each test so that the next test's App can
 * start it anew.
 */
package com.pelvevan.app.common.platform.service

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.pelvevan.app.AndroidKeyStoreStandIn
import com.pelvevan.app.screens.push.NotificationClickReceiverActivity
import com.pelvevan.domain.models.PushNotificationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push received by the manifest's messaging service, from the app's start (the manifest's App builds
 * Koin): the service shows it as a notification whose tap opens the click receiver with the push's type.
 */
@RunWith(RobolectricTestRunner::class)
class CustomFirebaseMessagingServiceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() = stopKoin()

    /**
     * The pairs become the message's data map, such as title to "Bonus".
     */
    private fun receive(vararg data: Pair<String, String>): PushNotificationType {
        val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() fails the test unless exactly one notification was posted.
        val posted: Notification = shadowOf(manager).allNotifications.single()
        // The shadow gives back the intent that the tap's PendingIntent wraps.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationClickReceiverActivity::class.java.name, tap.component?.className)
        // The typed getParcelableExtra overload needs API 33; the deprecated one works on every
        // level.
        @Suppress("DEPRECATION")
        return tap.getParcelableExtra("EXTRA_NOTIFICATION_TYPE")!!
    }

    @Test
    fun `a plain push shows its title and body`() {
        assertEquals(PushNotificationType.Generic("Bonus", "Your bonus is ready"), receive("title" to "Bonus", "body" to "Your bonus is ready"))
    }

    @Test
    fun `a push service message while the app is not running shows its action button`() {
        // A "message" entry carries JSON: its title and alert become the action button's text, and
        // event "WALLET" picks the WALLET state.
        assertEquals(
            PushNotificationType.ActionButton("Win", "Cash out now", PushNotificationType.ActionButtonState.WALLET),
            receive("message" to """{"id":"7","title":"Win","alert":"Cash out now","event":"WALLET"}"""),
        )
    }
}
