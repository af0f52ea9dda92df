/*
 * Builds a CheckRequirements from Play Services availability, the fine location permission and
 * provider status, all read through the owner. When publish is set, it also emits the result on
 * owner.locationStatusFlow before returning it.
 */
package app.location2

import android.Manifest
import android.location.LocationManager
import app.ixnelia.logTag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import locationcheck.VerificationState
import timber.log.Timber

internal class LocationStatusCheckLambda(val owner : LocationStatusProvImpl, val publish : Boolean ) : suspend () -> VerificationState.CheckRequirements {

    /**
     * Checks Play Services availability, the fine location permission and whether both the GPS
     * and network providers are enabled, publishing the result when requested.
     **/
    override suspend fun invoke() : VerificationState.CheckRequirements {
        val check1 = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(owner.context) == ConnectionResult.SUCCESS
        val check2 =  owner.service.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = owner.locationManager
        // With only one of the two providers on, check3 is false. This is stricter than the
        // either-provider rule in LocationServiceChecker.
        val check3 = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        Timber.tag(locationManager.logTag()).i("--supportIsLocationEnabled(), returned - " + check3)
        val result  =  VerificationState.CheckRequirements(check1,   check2, check3)


        // emit is a suspending call, which is why invoke suspends; with publish false the result
        // is only returned.
        if (publish) {
            owner.locationStatusFlow.emit(result)
        }
        return result
    }

}
