/*
 * Reports whether fine-location permission has gone from granted to denied since the previous
 * check, comparing the CounterApi value read at the start with the live permission status.
 */
package app.location.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.domain.CounterApi
import androidx.core.content.ContextCompat

class LocationPermissionChecker(
    private val context: Context,
    private val locationPermissionStatusRepository: CounterApi
) {
    suspend operator fun invoke(): Boolean {
        // Read before the current status is passed to incrementCounter below, so it reflects what
        // the store held from earlier calls.
        val prevResult = locationPermissionStatusRepository.getCounter()
        val locationServicePermissionResult = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // With a prior value of GRANTED (0) and a current DENIED (-1), the result is true; any
        // other pair gives false.
        locationPermissionStatusRepository.incrementCounter(locationServicePermissionResult)
        // True when the permission was granted before and is denied now.
        return prevResult == PackageManager.PERMISSION_GRANTED && locationServicePermissionResult == PackageManager.PERMISSION_DENIED
    }
}
