/*
 * Reports whether location services are turned on, reading the system LocationManager and choosing
 * how to check by Android version.
 */
package app.location2

import android.content.Context
import android.location.LocationManager
import android.os.Build
import app.status.PlayerStore

class LocationServiceChecker(private val context: Context) : PlayerStore {

    override fun isLocationEnabled(): Boolean {

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var locationIsEnabled = false

        // On API 28 and later the system-wide switch is read; older versions count location as on
        // if either provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationIsEnabled = locationManager.isLocationEnabled
        } else {
            locationIsEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        return locationIsEnabled
    }
}
