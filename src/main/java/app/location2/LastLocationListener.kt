/*
 * Resumes a suspended caller once a current-location request finishes. A non-null location is
 * validated and logged right away. Otherwise the provider's last known location is requested and
 * handled the same way, and if that is also missing the caller gets Optional(null). Both stages
 * run as coroutines launched in owner.refreshLock.
 */
package app.location2

import android.location.Location
import app.ixnelia.ifActive
import app.model.Optional
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.resume

internal class LastLocationListener(val owner : LocationStatusProvImpl, val callback: CancellableContinuation<Optional<Boolean>>) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        owner.refreshLock.launch {
            // A failed task counts the same as a task with no location, so both go on to the
            // last-known-location fallback.
            val mostRecentLocation: Location? = if (task.isSuccessful) task.getResult() else null
            Timber.d("[LocationStatusProviderImpl][Get current location] completed $mostRecentLocation")
            if (mostRecentLocation == null) {
                // No current location available, fall back to the last known one
                val taskLastLocation =
                    owner.locationProvider.lastLocation

                taskLastLocation.addOnCompleteListener { 
                    // The completion callback starts a new coroutine in refreshLock, so this
                    // second stage runs in the same scope as the first.
                    owner.refreshLock.launch { 
                        val lastLocation: Location? = if (it.isSuccessful) it.getResult() else null
                        Timber.d("[LocationStatusProviderImpl][Get current location] last location completed $lastLocation")

                        if (lastLocation == null) {
                            ifActive(callback) { resume(Optional(null)) }
                            // Returning here means neither analytics logging nor validation runs
                            // for a missing location.
                            return@launch
                        }
                        owner.logLocationAnalyticsEvent2(lastLocation)

                        val valid = owner.isValidLocation2(lastLocation)
                        ifActive(callback) { resume(valid) }
                    }
                }
            } else {
                val  valid = owner.isValidLocation2(mostRecentLocation)
                owner.logLocationAnalyticsEvent2(mostRecentLocation)
                ifActive(callback) { resume(valid) }
            }
        }
    }
}
