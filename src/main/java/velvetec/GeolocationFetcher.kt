/*
 * Wraps one geolocation request on the service's VelveTecClient in a suspending call. fetch sets
 * the license, user id and custom fields on the client, then registers listeners whose callbacks
 * end the coroutine with a location or an AppError. It then posts requestGeolocation to the main
 * looper. Setup and request failures are mapped through errorFor, which relies on the service's
 * toAppError. Each fetch sets its listeners again on the same client that every other fetch of
 * that service uses.
 */
package velvetec

import android.os.Handler
import app.ixnelia.ifActive
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.IVelveTecClient
import com.pelvevan.domain.models.AppError
import lanvelin.VelveTecLocation
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * VelveTecServiceImpl creates a new fetcher for each fetchGeolocation call, so these values apply
 * to one request.
 */
internal class GeolocationFetcher(
    private val service: VelveTecServiceImpl,
    private val license: String,
    private val userId: String,
    private val ipDetectEnabled: Boolean
) {

    /**
     * Only VelveTecClientException carries an SDK error code to map; any other throwable becomes
     * Unknown.
     */
    private fun errorFor(throwable: Throwable): AppError.VelveTecError {
        return if (throwable is VelveTecClientException) {
            service.toAppError(throwable.code)
        } else {
            AppError.VelveTecError.Unknown
        }
    }

    /**
     * The result never comes from the call itself. It comes from whichever listener callback or
     * failure handler resumes the continuation first through ifActive.
     */
    suspend fun fetch(): VelveTecLocation = suspendCancellableCoroutine { continuation ->
        runCatching {
            service.client.setLicense(license)
            service.client.setUserId(userId)
            // Custom field that turns on IP change detection for this request
            if (ipDetectEnabled) {
                service.client.customFields["geo_ip_detect"] = "gc_ip_change_detect"
            } else {
                // clear removes every custom field on the shared client, including one left by an
                // earlier fetch that had detection on.
                service.client.customFields.clear()
            }

            service.client.setEventListener(object : VelveTecClientListener {
                override fun onGeolocationAvailable(location: String?) {
                    // A callback with a null location counts as a failure rather than a result.
                    if (location != null) {
                        ifActive(continuation) { resume(VelveTecLocation(location)) }
                    } else {
                        ifActive(continuation) {
                            resumeWithException(AppError.VelveTecError.Unknown)
                        }
                    }
                }

                override fun onGeolocationFailed(error: Error?, message: String?) {
                    // A null error is treated as UNEXPECTED. toAppError names no branch for that,
                    // so it becomes Generic with that code and message.
                    val mappedError = service.toAppError(error ?: Error.UNEXPECTED)
                    ifActive(continuation) { resumeWithException(mappedError) }
                }
            })

            service.client.setDeviceConfigEventListener(object : VelveTecClientDeviceConfigListener {
                override fun onLocationServicesDisabled(
                    locationServiceTypes: Set<IVelveTecClient.LocationServiceType>
                ): Boolean {
                    ifActive(continuation) {
                        resumeWithException(AppError.VelveTecError.LocationServicesDisabled)
                    }
                    return true
                }
            })

            // The request runs later on the main thread, after the outer runCatching has returned.
            // Its exceptions therefore need the inner runCatching.
            Handler(service.context.mainLooper).post(object : Runnable {
                override fun run() {
                    runCatching { service.client.requestGeolocation() }
                        .onFailure { throwable ->
                            ifActive(continuation) {
                                resumeWithException(errorFor(throwable))
                            }
                        }
                }
            })
        }.onFailure { throwable ->
            Timber.e(throwable)
            // Reached when setting the license, user id, fields or listeners throws. The error is
            // logged and then mapped.
            ifActive(continuation) {
                resumeWithException(errorFor(throwable))
            }
        }
    }
}
