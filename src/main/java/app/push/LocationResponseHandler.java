/*
 * Turns the server's location list into registered geofences. onSuccess compares the new list with
 * the previously stored one and removes geofences for dropped ids. It registers new ones through
 * registerGeofences, whose completion GeofenceAddListener handles, and reruns event registration
 * when anything changed. The geofences field is shared with GeofenceAddListener, which reads its
 * size for logging.
 */
package app.push;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.location.ProxymityAlertReceiver;

import app.util.LogUtils;
import app.util.XPushManager;
import storage.DeviceStateStore;
import push.core.PrefsUtils;
import push.core.PushLogger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LocationResponseHandler implements ResultCallback, ResponseCallback {

	public static final String TAG = "LocationsResponseHandler";
	public final WeakReference<Context> contextRef;
	/**
	 * Rebuilt on each registerGeofences call and null before the first one.
	 */
	public ArrayList<Geofence> geofences;

	public LocationResponseHandler(Context context) {
		contextRef = new WeakReference<>(context);
	}

	@Override
	public final void onSuccess(int statusCode, String response) {

		LogUtils.log("Locations: ", response, TAG);

		Context context = contextRef.get();
		if (context == null)
			return;

		ArrayList<LocationItem> locations = ResponseParser.parseLocations(context, response);

		ArrayList<String> locationsToRemove = new ArrayList<>(); // ids
		ArrayList<LocationItem> locationsToAdd = new ArrayList<>();

		// Example: new list A,B and stored list B,C give locationsToAdd A and locationsToRemove
		// the id of C, while B is left alone. Membership uses LocationItem.equals, so whether an
		// edited item counts as new depends on that equality.
		String persisted = PrefsUtils.getFallbackLocations(context);
		if (persisted != null) {
			ArrayList<LocationItem> persistedLocations = ResponseParser.parseLocations(context, persisted);
			for (int i = 0; i < locations.size(); i++) {
				if (!persistedLocations.contains(locations.get(i))) {
					locationsToAdd.add(locations.get(i));
				}
			}
			for (int i = 0; i < persistedLocations.size(); i++) {
				if (!locations.contains(persistedLocations.get(i))) {
					locationsToRemove.add(persistedLocations.get(i).id);
				}
			}
		} else {
			// With nothing stored, every location is added and nothing is removed.
			locationsToAdd = locations;
		}

		// Saved before the geofence calls finish, so the next response is compared with this one
		// even if adding or removing fails.
		PrefsUtils.setLocations(context, response);

		if (!locationsToRemove.isEmpty()) {
			try {
				// Failures such as a revoked location permission are logged, and the method goes
				// on to the adding step.
				if (locationsToRemove.size() > 0)
					LocationServices.getGeofencingClient(XPushManager.appContext.get()).removeGeofences(locationsToRemove).addOnCompleteListener(new GeofenceRemoveListener(locationsToRemove));
			} catch (Exception ex) {
				PushLogger.logDebug(TAG, "Location runtime permission revoked?");
				PushLogger.logException(TAG, ex);
			}
		}

		if (!locationsToAdd.isEmpty())
			registerGeofences(locationsToAdd);

		// Event registration receives the full new list, not only the changes.
		if (!locationsToRemove.isEmpty() || !locationsToAdd.isEmpty())
			XPushManager.registerForEvents(locations);

		// Runs for every response that reaches this point, changed or not.
		DeviceStateStore.save(context, response);
	}

	@Override
	public final void onFailure(int statusCode, IOException exception, String response) {
		PushLogger.logDebug(TAG, "Failed to obtain locations: ");
	}

	public final void registerGeofences(ArrayList<LocationItem> locations) {
		geofences = new ArrayList<>();

		for (LocationItem location : locations) {
			// An expiration of -1 is Geofence.NEVER_EXPIRE, and both enter and exit transitions
			// are reported.
			geofences.add(new Geofence.Builder()
					.setRequestId(location.id)
					.setCircularRegion(location.latitude, location.longitude, location.radius)
					.setExpirationDuration(-1)
					.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
					.build());
		}
		try {
			Context context = contextRef.get();
			PendingIntent pendingIntent;
			// Without a live context no PendingIntent is built, so registration is skipped after
			// the geofence list has been rebuilt.
			if (context == null) {
				pendingIntent = null;
			} else {
				// Broadcast to the proximity receiver when a geofence transition fires
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(context.getApplicationContext().getPackageName(),
						ProxymityAlertReceiver.class.getCanonicalName()));
				// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
				// FLAG_MUTABLE lets location services attach the transition details to the
				// delivered intent.
				pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			}
			if (pendingIntent != null)
				if (XPushManager.appContext != null) {
					PushLogger.logDebug(TAG, "Adding geodfences - addGeofences");
					GeofencingClient geofencingClient = LocationServices.getGeofencingClient(XPushManager.appContext.get());
					GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
					// INITIAL_TRIGGER_ENTER fires an enter event at once for a geofence the device
					// is already inside.
					builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
					builder.addGeofences(geofences);
					geofencingClient.addGeofences(builder.build(), pendingIntent).addOnCompleteListener(new GeofenceAddListener(this));
				} else {
					PushLogger.logDebug(TAG, "No context available - addGeofences");
				}
		} catch (Exception ex) {
			PushLogger.logDebug(TAG, "Location runtime permission revoked?");
			PushLogger.logException(TAG, ex);
		}
	}


	@Override
	public final void onResult(Result result) {
		// The cast assumes the result is a Status; any other Result type throws
		// ClassCastException.
		Status status = (Status) result;
		if (status.isSuccess()) {
			PushLogger.logDebug(TAG, "Geofence operation succeeded.");
		} else {
			PushLogger.logDebug(TAG, "Geofence operation failed.");
		}
	}
}
