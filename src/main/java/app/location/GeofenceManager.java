/*
 * Starts and maintains geofence monitoring, using state shared with GeoLocationHelper.
 * startGeofenceMonitoring replays saved location definitions, asks for a fresh fix when no
 * geofence is held, and marks monitoring as pending when permission is missing.
 * startLocationTracking creates the fused client and fetches a fix when location is enabled, and
 * passes the context to BeaconLocationReceiver when beacons are disabled. replaceGeofences
 * unregisters and drops the first held geofence. All of them catch every exception and log it.
 */
package app.location;

import push.core.PermissionHelper;
import push.core.PrefsUtils;
import push.core.PushLogger;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;

import app.push.LocationResponseHandler;

import app.util.XPushManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class GeofenceManager {
    /**
     * Set to true when monitoring starts without location permission. This class only ever sets it
     * to true.
     */
    public static boolean monitoringPending = false;
    public static GeofenceManager instance;
    /**
     * Shared with GeoLocationHelper, which replaces it with a one-element list on each fix. It is
     * null until first use.
     */
    public static ArrayList<Geofence> geofences;
    /**
     * The epoch second of the last fix handled by GeoLocationHelper. While it is null, the next
     * fix always queues a check.
     */
    public static Long lastCheckTime;

    /**
     * If saved locations exist, they are replayed to LocationResponseHandler as a 200 response. A
     * location is then fetched only if no geofence is held yet. Errors, including a collected
     * context, are only logged.
     */
    public static void startGeofenceMonitoring() {
        try {
            // Both null and an empty string count as no saved locations. The preference is read
            // again at each use.
            if (PrefsUtils.getLocations(XPushManager.appContext.get()) != null &&
                !PrefsUtils.getLocations(XPushManager.appContext.get()).equals("")) {
                new LocationResponseHandler(XPushManager.appContext.get()).onSuccess(
                    200, PrefsUtils.getLocations(XPushManager.appContext.get()));
            }
            GeofenceManager instance = getInstance();
            Context context = XPushManager.appContext.get();
            instance.getClass();
            int size = 0;
            // A null list is created empty, so size stays 0 and a fix is requested.
            if (geofences == null) {
                geofences = new ArrayList<>();
            } else {
                size = geofences.size();
            }
            // Holding any geofence, such as the one-region list built after a fix, skips the
            // fetch.
            if (size == 0) {
                GeoLocationHelper.getInstance().getClass();
                GeoLocationHelper.getLastLocation(true);
            }
            // Missing permission only sets the pending flag; nothing is retried here.
            if (!PermissionHelper.hasLocationPermission(XPushManager.appContext.get())) {
                monitoringPending = true;
            }
        } catch (Exception e) {
            PushLogger.logDebug("LocationsCheckGeofence", "Failed to begin location monitioring");
        }
    }

    public static GeofenceManager getInstance() {
        if (instance == null) {
            instance = new GeofenceManager();
        }
        return instance;
    }

    /**
     * Removes the first held geofence from the geofencing client by its request id. It uses the
     * given context if that is still alive, and otherwise the application context.
     */
    public static void replaceGeofences(WeakReference weakReference) {
        try {
            ArrayList<Geofence> arrayList = geofences;
            // A null or empty list leaves nothing to remove.
            if (arrayList != null && arrayList.size() > 0) {
                ArrayList<String> arrayList2 = new ArrayList<>();
                arrayList2.add(geofences.get(0).getRequestId());
                // Only this path attaches a listener that logs the outcome. The fallback path
                // below removes the geofence without reporting.
                if (weakReference.get() != null) {
                    LocationServices.getGeofencingClient((Context) weakReference.get())
                        .removeGeofences(arrayList2)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public final void onComplete(@NonNull Task<Void> task) {
                                try {
                                    if (task.isSuccessful()) {
                                        PushLogger.logDebug("LocationsCheckGeofence", "Old locationsCheck geo removed");
                                    } else {
                                        PushLogger.logDebug("LocationsCheckGeofence", "Old locationsCheck geo not removed");
                                    }
                                } catch (Exception ex) {
                                    PushLogger.logException("LocationsCheckGeofence", ex);
                                }
                            }
                        });
                } else if (XPushManager.appContext.get() != null) {
                    LocationServices.getGeofencingClient(XPushManager.appContext.get())
                        .removeGeofences(arrayList2);
                }
                // The entry is dropped before the asynchronous removal completes, and even when
                // neither context was available.
                geofences.remove(0);
            }
        } catch (Exception e) {
            PushLogger.logDebug("LocationsCheckGeofence", "Failed to begin replace geofences");
        }
    }

    /**
     * Requires a live context; any failure is only logged.
     */
    public static void startLocationTracking(Context context) {
        try {
            // With location enabled in preferences, this creates a new fused client, replacing any
            // held one, and fetches a fix straight away.
            if (PrefsUtils.isLocationEnabled(context)) {
                GeoLocationHelper.getInstance().getClass();
                GeoLocationHelper.locationClient = LocationServices.getFusedLocationProviderClient(context);
                GeoLocationHelper.getInstance().getClass();
                GeoLocationHelper.getLastLocation(true);
            }
            // When beacons are disabled in preferences, the context is passed to
            // BeaconLocationReceiver.
            if (!PrefsUtils.isBeaconEnabled(context)) {
                BeaconLocationReceiver.a().getClass();
                BeaconLocationReceiver.c(context);
            }
        } catch (Exception e) {
            PushLogger.logDebug("LocationsCheckGeofence", "failed to start location");
        }
    }
}
