/*
 * Acts as both the success and failure listener of one task, with target used differently by each.
 * On success target and the result are handed to AndroidAppCheckTokenProvider.c. On failure target
 * is treated as the MapsActivity: its pendingPlaceResult is cleared, and API errors are logged.
 */
package app.maps.ui

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.pelvevan.app.screens.map.MapsActivity
import timber.log.Timber

class TokenResultListener(val target: Any)  : OnSuccessListener<Any>, OnFailureListener {


    override fun onSuccess(it: kotlin.Any) {
        // Both casts throw ClassCastException if target or the result has another type.
        AndroidAppCheckTokenProvider.c(target as TokenProvider.GetTokenCompletionListener, it as AppCheckTokenResult)
    }

    override fun onFailure(exception: java.lang.Exception) {
        val activity = target as MapsActivity
        // Cleared for every failure, before and whatever the logging check decides.
        activity.pendingPlaceResult = null
        if (exception is ApiException) {
            Timber.d("Place not found: ${exception.message}");
        }
    }
}
