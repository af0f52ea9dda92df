/*
 * Logs the status code of Google API failures and ignores any other exception, so it is a failure
 * listener with no effect on the UI.
 */
package app.maps.ui

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

object ApiFailureLogger : OnFailureListener {

    override fun onFailure(e: java.lang.Exception) {
        // Non-ApiException failures are dropped without any log line.
        if (e is ApiException) {
            Timber.d("Place not found: ${e.statusCode}");
        }
    }
}
