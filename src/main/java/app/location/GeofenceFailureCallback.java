/*
 * Logs the exception's string form when adding geofences fails, and takes no other action.
 */
package app.location;

import push.core.PushLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public final class GeofenceFailureCallback implements OnFailureListener {
  @Override
  public final void onFailure(@NonNull Exception e) {
    PushLogger.logDebug("LocationsCheckGeofence", e.toString());
  }
}
