/*
 * Drives the push SDK's static location helpers under Robolectric, with the main looper's clock
 * advanced by hand. GeoLocationHelper and GeofenceManager keep their state in static fields, which
 * every test first resets. The tests cover the retry path when permission is missing, the pending
 * flag for geofence monitoring and the caching of the last fix into one geofence. They also check
 * how a locations response is compared with the stored locations.
 */
package app.location

import android.Manifest
import android.app.Application
import android.location.Location
import android.os.Looper
import app.push.LocationResponseHandler
import app.util.XPushManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import ie.imobile.extremepush.location.GeoLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.core.PrefsUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.time.Duration

/** The push SDK's location tracking: the update request's retries, geofence monitoring and the locations' diff. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the classes alone, without the app's start
class GeoLocationHelperTest {

    /**
     * A getter, so each access returns the application Robolectric made for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The static fields outlive a test, so this puts back the retry count, client, fences, pending
     * flag and cached location. It also points appContext at this test's application.
     */
    @Before
    fun reset() {
        GeoLocationHelper.retryCount = 0
        GeoLocationHelper.locationClient = null
        GeofenceManager.geofences = null
        GeofenceManager.monitoringPending = false
        GeoLocationHelper.lastLocation = null
        XPushManager.appContext = WeakReference(app)
    }

    @Test
    fun `without the location permission the update request is retried three times, then given up`() {
        // A real service instance, created through Robolectric, to pass to the update request.
        val service = Robolectric.buildService(GeoLocationService::class.java).create().get()
        GeoLocationHelper.getInstance().requestLocationUpdates(service, 2, 10f, 0)
        val looper = shadowOf(Looper.getMainLooper())
        // Each two seconds of looper time runs one retry, so the count reads 1, 2 and 3 in turn.
        for (retry in 1..3) {
            looper.idleFor(Duration.ofSeconds(2))
            assertEquals(retry, GeoLocationHelper.retryCount)
        }
        // A fourth step gives up: the count goes back to 0, no further retry is queued and no
        // client was made.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(0, GeoLocationHelper.retryCount)
        assertTrue(looper.isIdle)
        assertEquals(null, GeoLocationHelper.locationClient)
    }

    @Test
    fun `geofence monitoring waits for the permission, and tracking with location on makes the location client`() {
        // No location permission is granted yet, so monitoring is only marked as pending.
        GeofenceManager.startGeofenceMonitoring()
        assertTrue(GeofenceManager.monitoringPending)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission granted and geo_enabled stored as true, starting tracking creates
        // the location client.
        PrefsUtils.getPrefs(app).edit().putBoolean("geo_enabled", true).commit()
        GeofenceManager.startLocationTracking(app)
        assertNotNull(GeoLocationHelper.locationClient)
    }

    @Test
    fun `a new fix is kept and watched by one exit geofence of the set distance`() {
        val fix = Location("fused").apply { latitude = 53.35; longitude = -6.26 }
        // A proxy client whose getLastLocation returns an already completed task holding fix;
        // every other method returns null.
        GeoLocationHelper.locationClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
            if (method.name == "getLastLocation") Tasks.forResult(fix) else null
        } as FusedLocationProviderClient
        XPushManager.instance = XPushManager()
        // The stored distance, 250, is expected as the geofence radius below.
        PrefsUtils.getPrefs(app).edit().putFloat("location_distance", 250f).commit()

        // The first call only starts the lookup and has no cached location yet, so it returns
        // null.
        assertEquals(null, GeoLocationHelper.getLastLocation(true))
        // Runs the task's listener on the main looper, which stores the fix and builds the fence.
        shadowOf(Looper.getMainLooper()).idle()

        // With false the cached fix is returned as it is.
        assertEquals(fix, GeoLocationHelper.getLastLocation(false))
        // single() fails unless exactly one fence was made.
        val fence = GeofenceManager.geofences.single()
        assertEquals("XP_Location_GEO", fence.requestId)
        assertEquals(250f, fence.radius)
        assertEquals(53.35, fence.latitude, 1e-6)
    }

    @Test
    fun `a locations response adds only the new locations and is kept`() {
        // Builds a locations JSON array with one entry per id, for example ids "A", "B" give
        // {"locations":[{"id":"A",...},{"id":"B",...}]}.
        fun locations(vararg ids: String) = ids.joinToString(",", "{\"locations\":[", "]}") {
            "{\"id\":\"$it\",\"latitude\":53.3,\"longitude\":-6.2,\"radius\":100}"
        }
        // Stores A and B as the locations already known.
        PrefsUtils.getPrefs(app).edit().putString("SHARED_FALLBACK_LOCATIONS", locations("A", "B")).commit()
        val handler = LocationResponseHandler(app)
        handler.onSuccess(200, locations("B", "C"))
        // The response holds B and C, and B is already stored, so only C becomes a geofence.
        assertEquals(listOf("C"), handler.geofences.map { it.requestId })
        // The whole response, B and C, replaces the stored A and B.
        assertEquals(locations("B", "C"), PrefsUtils.getLocations(app))
    }
}
