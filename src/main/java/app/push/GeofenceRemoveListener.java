/*
 * Completion callback for a geofence removal. It logs the number of requested ids with a success
 * or failure message and does nothing more, so a failed removal is neither retried nor recorded.
 * Any exception is logged and swallowed.
 */
package app.push;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import push.core.PushLogger;

import java.util.ArrayList;

public final class GeofenceRemoveListener implements OnCompleteListener<Void> {

	public final ArrayList<String> removedIds;

	public GeofenceRemoveListener(ArrayList<String> removedIds) {
		this.removedIds = removedIds;
	}

	@Override
	public final void onComplete(@NonNull Task<Void> task) {
		try {
			boolean successful = task.isSuccessful();
			if (successful) {
				PushLogger.logDebug(LocationResponseHandler.TAG, removedIds.size() + " geofences removed");
			} else {
				PushLogger.logDebug(LocationResponseHandler.TAG, removedIds.size() + " geofences not removed");
			}
		} catch (Exception ex) {
			PushLogger.logException(LocationResponseHandler.TAG, ex);
		}
	}
}
