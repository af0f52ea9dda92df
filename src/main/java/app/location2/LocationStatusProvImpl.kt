/*
 * Checks whether the device meets the prerequisites for location verification and publishes the
 * results through two shared flows. refreshLocationStatus reads three requirements: Play services,
 * the fine location permission and the device location switch. It pushes them to a latest-value
 * flow, then maps them to a verification state on an event flow. observeLocationStatus hands out
 * the requirements flow and starts a refresh first when no value exists yet and the caller asked
 * for change-only updates. isValidLocation2 judges a single fix: a mocked fix gives an empty
 * Optional, otherwise a country code from reverse geocoding or the SIM or network is compared
 * against the AppUrls country lists.
 */
package app.location2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.account3.AppUrls
import app.account3.Config
import app.analytics2.AnalyticsTracker
import app.auth.AuthService
import app.coroutines.ResettableScope
import app.flow.createEventFlow
import app.flow.createLatestFlow
import app.flow.isDevEnvironment
import app.flow.isUatEnvironment
import app.flow.peekFirstOrNull
import app.ixnelia.logTag
import app.location.LocationRequirementsProv
import app.location.LocationStatusProv
import app.model.AnalyticsEvent
import app.model.Optional
import app.session3.GetAddressFromGoogleUseCase
import app.session3.GetUserCountryByIpUseCase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import locationcheck.VerificationState as LocationVerificationState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import timber.log.Timber

/**
 * Serves as both the status provider and the requirements provider, so callers of either interface
 * share the same two flows; KoinComponent lets the `by inject()` property resolve from the Koin
 * container.
 */
class LocationStatusProvImpl(
    val locationManager: LocationManager,
    val locationProvider: FusedLocationProviderClient,
    private val geocoder: Geocoder,
    internal val context: Application,
    private val analyticsManager: AnalyticsTracker,
    private val locationConfig: Config,
    getAddressFromGoogleUseCase: GetAddressFromGoogleUseCase,
    getUserCountryByIpUseCase: GetUserCountryByIpUseCase
) : LocationStatusProv, LocationRequirementsProv, KoinComponent {

    /**
     * The cast gives access to tryEmit; its Boolean result is ignored everywhere in this class, so
     * an emission the flow cannot accept at that moment is lost rather than retried.
     */
    private val statusFlow = createEventFlow() as MutableSharedFlow<LocationVerificationState>
    /**
     * Holds the most recent requirements snapshot; observeLocationStatus uses peekFirstOrNull on
     * it to tell whether any snapshot has been published yet.
     */
    val locationStatusFlow =
        createLatestFlow<LocationVerificationState.CheckRequirements>()

    /**
     * Returns the mutable flow itself, not a read-only view, so holders of the interface can also
     * emit into it.
     */
    override fun getStatusFlow(): MutableSharedFlow<LocationVerificationState> = statusFlow

    override fun refreshLocationStatus() {
        // The scope is reset before each launch so every refresh starts in a fresh scope.
        refreshLock.reset()
        refreshLock.launch {
            // Passing true means the fine location permission is the one checked, not the coarse
            // one.
            val requirements = checkLocationRequirements(true)
            // Requirements are emitted before the state derived from them, so collectors of
            // locationStatusFlow receive the inputs ahead of the resulting verification state.
            locationStatusFlow.tryEmit(requirements)
            val status = getLocationStatus(requirements)
            statusFlow.tryEmit(status)
        }
    }

    override fun observeLocationStatus(onlyUpdateOnChange: Boolean): MutableSharedFlow<LocationVerificationState.CheckRequirements> {
        // A refresh is triggered only when change-only updates are requested and nothing has been
        // published yet; with false, the caller just gets whatever snapshot was last emitted, or
        // waits for the next one.
        if (onlyUpdateOnChange && locationStatusFlow.peekFirstOrNull() == null) {
            // refreshLocationStatus itself launches into refreshLock, so this coroutine finishes
            // almost at once and the call never blocks the caller.
            coroutineScope.launch { refreshLocationStatus() }
        }
        return locationStatusFlow
    }

    /**
     * Runs on the IO dispatcher; the three checks are independent, e.g. Play services present,
     * permission granted but location switched off yields CheckRequirements(true, true, false).
     */
    suspend fun checkLocationRequirements(forHighAccuracy: Boolean): LocationVerificationState.CheckRequirements =
        withContext(Dispatchers.IO) {
            val playServicesAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            // Fine permission is required for high accuracy; otherwise coarse is enough.
            val permission = if (forHighAccuracy) {
                Manifest.permission.ACCESS_FINE_LOCATION
            } else {
                Manifest.permission.ACCESS_COARSE_LOCATION
            }
            val permissionGranted =
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            // From API 28 the single master switch is read; on older versions location counts as
            // enabled when either the GPS or the network provider is on.
            val locationEnabled = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> locationManager.isLocationEnabled
                else -> locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
            LocationVerificationState.CheckRequirements(
                playServicesAvailable,
                permissionGranted,
                locationEnabled
            )
        }


    // Method to determine the user's location status.
    private suspend fun getLocationStatus(status: LocationVerificationState.CheckRequirements?): LocationVerificationState {
        // A null argument triggers a fresh high-accuracy requirements check, so callers can skip
        // passing a snapshot.
        val status = status ?: checkLocationRequirements(true)
        // All three requirements true gives Optional(true); any one false gives an empty Optional.
        val result: Optional<Boolean> = when {
            status.playServicesAvailable &&
                    status.permissionGranted &&
                    status.locationEnabled -> {
                Timber.tag("LocationStatusProvImpl").i("getLocationStatus requirements valid")
                Optional(true)
            }
            else -> {
                Timber.tag("LocationStatusProvImpl")
                    .i("getLocationStatus requirements not valid")
                Optional(null)
            }
        }
        val isValid = result.data
        // Trace: permission denied means Optional(null), data is null, so the state is
        // Invalid(status, false, false); all requirements met gives Verified. Either way the state
        // is emitted on statusFlow and also returned.
        return if (isValid != null) {
            val state = if (isValid) LocationVerificationState.Verified else
                LocationVerificationState.Invalid(status, true, false)
            statusFlow.tryEmit(state)
            state
        } else {
            val state = LocationVerificationState.Invalid(status, false, false)
            statusFlow.tryEmit(state)
            state
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun requestCurrentLocation(): Optional<Boolean> = suspendCancellableCoroutine { cont ->
        Timber.tag("LocationStatusProvImpl").i("isLocationValid() start $cont")
        val currentLocationRequest = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setGranularity(Granularity.GRANULARITY_FINE)
            .setDurationMillis(LOCATION_TIMEOUT_MILLIS)
            .setMaxUpdateAgeMillis(0)
            .build()

        locationProvider.getCurrentLocation(currentLocationRequest, null)
            .addOnCompleteListener { task ->
                val location: Location? = if (task.isSuccessful) task.result else null
                if (location != null) {
                    Timber.tag("LocationStatusProvImpl").i("isLocationValid() got location")
                    logLocationAnalyticsEvent2(location)
                    val result = isValidLocation2(location)
                    if (cont.isCompleted) Timber.tag("LocationStatusProvImpl")
                        .i("isLocationValid() cancelled")
                    else cont.resume(result)
                } else {
                    Timber.tag("LocationStatusProvImpl").i("isLocationValid() got no location")
                    if (cont.isCompleted) Timber.tag("LocationStatusProvImpl")
                        .i("isLocationValid() cancelled")
                    else cont.resume(Optional(false))
                }
            }
    }

    /**
     * Returns an empty Optional only for a mocked fix; every other path returns Optional holding
     * the country check result.
     */
    fun isValidLocation2(location: Location): Optional<Boolean> {
        Timber.tag(logTag()).i("--isValidLocation(), isMocked - " + location.isFromMockProvider)
        // API 31 and later expose isMock; older versions fall back to isFromMockProvider.
        if (if (Build.VERSION.SDK_INT >= 31) {  // Android 12
            location.isMock
        } else {
            location.isFromMockProvider
        }) {
            return Optional(null)
        }

        // Any geocoder failure, whether a missing backend, an exception or an empty result, ends
        // with a null address, which sends the check to the telephony fallback below.
        val address: Address? = try {
            if (Geocoder.isPresent()) {
                Timber.d("checkIsValidLocation geocoder isPresent")
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.d("checkIsValidLocation geocoder got exception: $e")
            null
        }
        Timber.d("checkIsValidLocation geocoder got address $address")

        Timber.d("checkAddressIsValid address for checking for allowed country $address")
        val allowedCountriesCheckResult: Boolean =
            if (address != null) {
                val isValid = if (
                    address.countryCode.uppercase(Locale.ROOT) in AppUrls.blockedCountries
                ) {
                    true
                } else {
                    if (address.countryCode.uppercase(Locale.ROOT) in AppUrls.licensedCountries) {
                        true
                    } else {
                        false
                    }
                }
                val isListedCountry = address.countryCode.uppercase(Locale.ROOT) in
                        AppUrls.blockedCountries

                // Which comparison applies depends on the environment checks: when either one
                // returns true, a code found in either AppUrls list passes; otherwise only
                // membership in blockedCountries is returned.
                if (isDevEnvironment("prod") || isUatEnvironment("prod")) {
                    Timber.tag(logTag()).i("--isValidLocation() dev, countryCode - ${address.countryCode}, isValid - $isValid")
                    isValid
                } else {
                    Timber.tag(logTag()).i("--isValidLocation(), countryCode - ${address.countryCode}, isValid - $isListedCountry")
                    isListedCountry
                }

            } else {
                // The SIM country is preferred when it is non-empty, else the network country; an
                // exception such as a failed service lookup or cast yields null.
                val countryIso: String? = try {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    if(tm.simCountryIso.isNullOrEmpty()){
                        Timber.tag(logTag()).i("detectNetworkCountry: ${tm.networkCountryIso}")
                        tm.networkCountryIso
                    }else{
                        Timber.tag(logTag()).i("detectSimCountry: ${tm.networkCountryIso}")
                        tm.simCountryIso
                    }
                } catch (e: Exception) {
                    Timber.tag(logTag()).d(e)
                    null
                }
                // With no country from any source the result is false.
                if (countryIso != null) {
                    isCountryAllowed(countryIso)
                } else {
                    false
                }
            }


        return Optional(allowedCountriesCheckResult)
    }

    /**
     * Logs the coordinates and sends them as a LocationEvent through the analytics tracker; called
     * once per obtained fix.
     */
    fun logLocationAnalyticsEvent2(location: Location) {
        Timber.tag(logTag()).i("--logLocationAnalyticsEvent(), location - " + location.latitude + ", " + location.longitude)
        val event = AnalyticsEvent.LocationEvent(
            location.latitude,
            location.longitude
        )
        analyticsManager.trackEvent(event)
    }

    /**
     * Applies the same environment-dependent list membership as the geocoded address branch. Codes
     * are upper-cased with Locale.ROOT so the device locale cannot change the letters, e.g. "de"
     * always becomes "DE".
     */
    private fun isCountryAllowed(countryCode: String): Boolean {
        return if (isDevEnvironment("prod") || isUatEnvironment("prod")) {
            if (countryCode.uppercase(Locale.ROOT) in AppUrls.blockedCountries) {
                true
            } else {
                countryCode.uppercase(Locale.ROOT) in AppUrls.licensedCountries
            }
        } else {
            countryCode.uppercase(Locale.ROOT) in AppUrls.blockedCountries
        }
    }

    // Scope of the refresh coroutine, reset before every refresh
    val refreshLock = ResettableScope(0)

    companion object {
        private const val DEFAULT_FLAG = 0

        val LOCATION_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L) // 1 minute
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later refresh triggers
     * launched from observeLocationStatus still run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    internal val service: AuthService by inject()
}
