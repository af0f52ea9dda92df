/*
 * Tests CustomerIoAnalyticsManager against a Customer.io SDK instance that the test builds itself
 * and whose trackedEvents and analytics user id it reads at the end. The manager takes no
 * arguments, and the SDK instance is built before it.
 */
package app.analytics.sinks

import app.model.AnalyticsEvent
import io.customer.sdk.CustomerIO
import io.customer.sdk.CustomerIOBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CustomerIoAnalyticsManagerTest {

    @Test
    fun `events carry their fields, and a profile change moves the device token to the new profile`() {
        CustomerIO.current = null // a new SDK instance: an earlier test's app start may have identified a profile in this JVM
        val customerIo = CustomerIOBuilder(RuntimeEnvironment.getApplication()).build()
        // The device token is registered before any profile exists. Clearing trackedEvents
        // afterwards leaves only what the manager's calls track.
        customerIo.registerDeviceToken("token-1")
        customerIo.trackedEvents.clear()
        val manager = CustomerIoAnalyticsManager()

        manager.sendEvent(AnalyticsEvent.DeviceInfoEvent("Android 13 (API level 33)", "Pixel 7"))
        // A null id adds nothing. Id 1 creates the device on profile 1. Id 2 deletes it from
        // profile 1 and creates it on profile 2. Repeating 2 adds nothing.
        manager.setTrackedUserId(null)
        manager.setTrackedUserId(1L)
        manager.setTrackedUserId(2L)
        manager.setTrackedUserId(2L)

        // The name comes from an event with empty fields, which shows that the name does not
        // depend on the field values.
        val deviceInfo = AnalyticsEvent.DeviceInfoEvent("", "").eventName()
        assertEquals(
            listOf(
                deviceInfo to mapOf("os_version" to "Android 13 (API level 33)", "model_name" to "Pixel 7"),
                "Device Created or Updated" to mapOf("token" to "token-1", "userId" to "1"),
                "Device Deleted" to mapOf("token" to "token-1", "userId" to "1"),
                "Device Created or Updated" to mapOf("token" to "token-1", "userId" to "2"),
            ),
            customerIo.trackedEvents
        )
        // The SDK ends up identified as profile 2, held as the string "2".
        assertEquals("2", customerIo.analytics.userId)
    }
}
