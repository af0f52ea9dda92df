/*
 * Completion callback for the add-geofences task started by
 * LocationResponseHandler.registerGeofences. It logs how many geofences that handler built and, on
 * success, adjusts the stored location preferences. Any exception from the task or from the
 * preferences is logged and swallowed.
 */
package app.push;

import android.content.SharedPreferences;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.XPushManager;
import push.core.PrefsUtils;
import push.core.PushLogger;
import androidx.security.crypto.EncryptedSharedPreferences;

public final class GeofenceAddListener implements OnCompleteListener<Void> {

	public final LocationResponseHandler owner;

	public GeofenceAddListener(LocationResponseHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(@NonNull Task<Void> task) {
		try {
			boolean successful = task.isSuccessful();
			if (successful) {
				// The count comes from owner.geofences, the list built by the most recent
				// registerGeofences call, so a later call changes what this reports.
				PushLogger.logDebug(LocationResponseHandler.TAG, owner.geofences.size() + " geofences added");
				if (PrefsUtils.getLocations(XPushManager.appContext.get()) != null) {
					// When no fallback value is stored, the current locations value is written
					// back through setLocations.
					if (PrefsUtils.getFallbackLocations(XPushManager.appContext.get()) == null) {
						PrefsUtils.setLocations(XPushManager.appContext.get(), PrefsUtils.getLocations(XPushManager.appContext.get()));
					}

					Context context1 = XPushManager.appContext.get();
					// SHARED_FALLBACK_LOCATIONS is cleared only when stored locations exist and
					// the preferences are available. The cast requires getSharedPrefs to return an
					// EncryptedSharedPreferences.
					if (PrefsUtils.isPrefsAvailable(context1)) {
						SharedPreferences.Editor editor = ((EncryptedSharedPreferences) PrefsUtils.getSharedPrefs(context1)).edit();
						editor.putString("SHARED_FALLBACK_LOCATIONS", null);
						editor.apply();
					}
				}
			} else {
				PushLogger.logDebug(LocationResponseHandler.TAG, owner.geofences.size() + " geofences not added");
			}
		} catch (Exception ex) {
			PushLogger.logException(LocationResponseHandler.TAG, ex);
		}
	}
}
