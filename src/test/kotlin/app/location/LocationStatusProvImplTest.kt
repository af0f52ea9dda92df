package app.location

import android.Manifest
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import app.account3.Config
import app.analytics2.AnalyticsTracker
import app.location2.LocationStatusProvImpl
import app.model.AnalyticsEvent
import app.session3.GetAddressFromGoogleUseCase
import app.session3.GetUserCountryByIpUseCase
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class) // App is parked until the start compiles
class LocationStatusProvImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val analytics = object : AnalyticsTracker {
        override fun trackEvent(event: AnalyticsEvent) = Unit
        override fun setUserId(userId: Long?) = Unit
        override fun setScreenName(screenName: String?) = Unit
    }
    private val provider = LocationStatusProvImpl(
        locationManager,
        LocationServices.getFusedLocationProviderClient(app),
        Geocoder(app),
        app,
        analytics,
        object : Config {},
        GetAddressFromGoogleUseCase(),
        GetUserCountryByIpUseCase(),
    )

    @Test
    fun `requirements follow the fine-location permission and the location switch`() = runBlocking {
        shadowOf(locationManager).setLocationEnabled(false)
        val before = provider.checkLocationRequirements(true)
        assertFalse(before.permissionGranted)
        assertFalse(before.locationEnabled)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        val after = provider.checkLocationRequirements(true)
        assertTrue(after.permissionGranted)
        assertTrue(after.locationEnabled)
    }
}
