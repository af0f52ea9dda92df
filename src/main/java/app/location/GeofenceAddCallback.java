/*
 * Logs whether adding the location-check geofence succeeded, once the add task completes.
 */
package app.location;

import push.core.PushLogger;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GeofenceAddCallback implements OnCompleteListener<Void> {
  @Override
  public final void onComplete(@NonNull Task<Void> task) {
    // Any exception thrown while reading the task is logged rather than passed on to the task's
    // listener dispatch.
    try {
      if (task.isSuccessful()) {
        PushLogger.logDebug("LocationsCheckGeofence", "New LocationsCheck geo added");
      } else {
        PushLogger.logDebug("LocationsCheckGeofence", "New LocationsCheck geo not added");
      }
    } catch (Exception e) {
      PushLogger.logException("LocationsCheckGeofence", e);
    }
  }
}
