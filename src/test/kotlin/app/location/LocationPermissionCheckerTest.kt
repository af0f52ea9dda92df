package app.location

import android.Manifest
import android.content.Context
import app.location.permission.LocationPermissionChecker
import app.preferences.PermissionStatusStore
import app.repository.LocationPermissionUpdater
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class LocationPermissionCheckerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("location_permission_test", Context.MODE_PRIVATE)
    private val checker = LocationPermissionChecker(app, LocationPermissionUpdater(PermissionStatusStore(prefs)))

    @Test
    fun `reports a revoke only when the permission was granted at the previous check`() = runBlocking {
        // Nothing stored yet: a denied permission is no revoke.
        assertFalse(checker())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertFalse(checker())
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(checker())
        // The denial is stored, so the next check sees no change.
        assertFalse(checker())
    }
}
