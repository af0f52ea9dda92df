/*
 * Drives device location for geofencing. requestLocationUpdates registers fused-provider updates
 * that are delivered as broadcasts to GeoLocationBroadcastReceiver, retrying through
 * LocationRetryTask while permission is missing. getLastLocation asks for the last known fix. On
 * each fix it may queue a location check on ConnectionManager, re-registers saved geofences,
 * stores the location and replaces the shared geofence list with one circular region around the
 * fix. All state is static and shared with GeofenceManager (geofences, lastCheckTime) and
 * LocationRetryTask (retryCount).
 */
package app.location;

import app.push.ConnectionManager;
import app.push.LocationResponseHandler;
import app.push.ResponseParser;

import app.util.XPushManager;

import push.core.PermissionHelper;
import push.core.PrefsUtils;
import push.core.PushLogger;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver;
import ie.imobile.extremepush.location.GeoLocationService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class GeoLocationHelper {
    public static GeoLocationHelper instance;
    /**
     * Counts retries scheduled while permission is missing. It is reset to 0 once permission is
     * found or the retry limit is reached.
     */
    public static int retryCount = 0;
    /**
     * Set by GeofenceManager.startLocationTracking or created lazily in requestLocationUpdates. If
     * it is null, getLastLocation's fetch throws inside its try block and the error is only
     * logged.
     */
    public static FusedLocationProviderClient locationClient;
    /**
     * The most recent fix from the success listener. It stays null until the first non-null fix
     * arrives.
     */
    public static Location lastLocation;

    public static GeoLocationHelper getInstance() {
        if (instance == null) {
            instance = new GeoLocationHelper();
        }
        return instance;
    }

    /**
     * Returns the cached lastLocation straight away. With fetch set to true it also starts an
     * asynchronous request whose result reaches lastLocation only later, so the returned value
     * always comes from an earlier fix.
     */
    public static Location getLastLocation(boolean fetch) {
        try {
            if (fetch) {
                locationClient.getLastLocation().addOnSuccessListener(
                    new OnSuccessListener() {
                        @Override
                        public final void onSuccess(Object obj) {
                            Location location = (Location) obj;
                            // A null result, meaning no known location, leaves all state
                            // unchanged.
                            if (location != null) {
                                lastLocation = location;
                                try {
                                    long currentTime = System.currentTimeMillis() / 1000;
                                    Long nowTime = Long.valueOf(currentTime);
                                    Long lastCheckTime = GeofenceManager.lastCheckTime;
                                    // Times are in whole seconds. For example, a previous fix at
                                    // 1000 and now 1004 gives a gap of 4, which is not above 5, so
                                    // no check is queued; at 1006 the gap is 6, so a check is
                                    // queued.
                                    if (lastCheckTime == null || currentTime - lastCheckTime.longValue() > 5) {
                                        ConnectionManager connectionManager = ConnectionManager.getInstance();
                                        Context context = XPushManager.instance.activityContext.get();
                                        ConnectionManager.LocationCheckTask locationCheckTask = new ConnectionManager.LocationCheckTask(context, location);
                                        connectionManager.taskQueue.offer(locationCheckTask);
                                        connectionManager.processPendingRequests();
                                    }
                                    // Updated on every fix, not only when a check is queued. Fixes
                                    // arriving at most five seconds apart therefore keep
                                    // postponing the next check.
                                    GeofenceManager.lastCheckTime = nowTime;
                                    // Without an application context nothing below runs: no
                                    // geofences are registered and the location is not saved.
                                    if (XPushManager.appContext.get() != null) {
                                        if (!TextUtils.isEmpty(PrefsUtils.getLocations(XPushManager.appContext.get()))) {
                                            new LocationResponseHandler(XPushManager.appContext.get()).registerGeofences(ResponseParser.parseLocations(XPushManager.appContext.get(), PrefsUtils.getLocations(XPushManager.appContext.get())));
                                        }
                                        PrefsUtils.saveLocation(XPushManager.appContext.get(), location);
                                        // A new one-element list replaces the old list, so
                                        // GeofenceManager.replaceGeofences afterwards removes this
                                        // region.
                                        GeofenceManager.geofences = new ArrayList<>();
                                        // One circular region centred on the fix, with its radius
                                        // in metres taken from the location_distance preference
                                        // (default 500). Its expiration duration is -1 and its
                                        // transition type is 2.
                                        GeofenceManager.geofences.add(
                                            new Geofence.Builder().setRequestId("XP_Location_GEO")
                                                .setCircularRegion(
                                                    location.getLatitude(),
                                                    location.getLongitude(),
                                                    PrefsUtils.getFloat(XPushManager.appContext.get(), "location_distance", 500.0f))
                                                .setExpirationDuration(-1L)
                                                .setTransitionTypes(2)
                                                .build());

                                        GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
                                                .setInitialTrigger(2)
                                                .addGeofences(GeofenceManager.geofences)
                                                .build();

                                        // This uses the same receiver, action, request code 0 and
                                        // flags as the first update request in
                                        // requestLocationUpdates. The two are therefore the same
                                        // PendingIntent, and geofence events and those updates
                                        // arrive with the same action.
                                        Intent intent = new Intent(XPushManager.appContext.get(), GeoLocationBroadcastReceiver.class);
                                        intent.setAction("location_check");

                                        // FLAG_MUTABLE lets the sender add its event data to the
                                        // intent when it fires.
                                        PendingIntent broadcast = PendingIntent.getBroadcast(XPushManager.appContext.get(), 0, intent,
                                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                                        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(XPushManager.appContext.get());

                                        // Failures are logged by GeofenceFailureCallback, and
                                        // every completion, whether successful or not, by
                                        // GeofenceAddCallback.
                                        geofencingClient.addGeofences(geofencingRequest, broadcast)
                                            .addOnFailureListener(new GeofenceFailureCallback())
                                            .addOnCompleteListener(new GeofenceAddCallback());
                                    }
                                } catch (Exception e) {
                                    PushLogger.logDebug("LocationsCheckGeofence", "failed to add geofences");
                                }
                            }
                        }
                    });
            }
        } catch (Exception e) {
            // Reached when locationClient is null or the request itself throws, for example a
            // SecurityException when location permission is missing.
            PushLogger.logDebug("b", "Location runtime permission revoked?");
            PushLogger.logError("b", e.getMessage());
        }
        return lastLocation;
    }

    /**
     * j is the number of minutes between updates, f is the minimum displacement in metres, and j2
     * is the number of seconds between balanced-power updates, with 0 or less disabling them. For
     * j = 5, the interval is 300000 ms and the fastest interval 150000 ms.
     */
    public final void requestLocationUpdates(GeoLocationService geoLocationService, long j, float f, long j2) {
        Context context = geoLocationService.getApplicationContext();
        // Set before the permission check, so the shared context is available even when the
        // request is deferred.
        XPushManager.appContext = new WeakReference<>(context);
        if (!PermissionHelper.hasLocationPermission(geoLocationService)) {
            // Retries after j seconds (j = 5 gives 5000 ms), through a Handler created on the
            // calling thread. LocationRetryTask limits this to three retries.
            new Handler().postDelayed(new LocationRetryTask(this, geoLocationService, j, f, j2), ((long) 1000) * j);
            return;
        }

        retryCount = 0; // Permission granted: reset the retry count

        try {
            LocationRequest create = LocationRequest.create();
            // 104 is LocationRequest's low-power priority.
            create.setPriority(104);
            create.setInterval(60000 * j);
            create.setFastestInterval((60000 * j) / 2);
            create.setSmallestDisplacement(f);

            Intent intent = new Intent(geoLocationService, GeoLocationBroadcastReceiver.class);
            intent.setAction("location_check");
            PendingIntent broadcast = PendingIntent.getBroadcast(geoLocationService, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(geoLocationService);
            }
            // This overload delivers fixes only through the broadcast, so nothing here receives
            // locations directly.
            locationClient.requestLocationUpdates(create, broadcast);
        } catch (Exception e) {
            PushLogger.logDebug("b", "Location runtime permission revoked?");
            PushLogger.logError("b", e.getMessage());
        }

        // The second request (priority 102, balanced power) runs only when the low_power_geo
        // preference is off and j2 is positive. For example, j2 = 30 asks for an update every
        // 30000 ms.
        if (!PrefsUtils.getBoolean(geoLocationService, "low_power_geo", false)
                && j2 > 0) {
            try {
                LocationRequest create = LocationRequest.create();
                create.setPriority(102);
                create.setInterval(j2 * 1000);
                Intent intent = new Intent(geoLocationService, GeoLocationBroadcastReceiver.class);
                // Its action differs from location_check, so its PendingIntent is distinct and
                // registering it does not replace the first request.
                intent.setAction("location_update");
                PendingIntent broadcast = PendingIntent.getBroadcast(geoLocationService, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                PushLogger.logDebug("b", "Google API Connected - setLocationCheckRate");

                if (locationClient == null) {
                    locationClient = LocationServices.getFusedLocationProviderClient(geoLocationService);
                }
                locationClient.requestLocationUpdates(create, broadcast);
            } catch (Exception e2) {
                PushLogger.logDebug("b", "Location runtime permission revoked?");
                PushLogger.logError("b", e2.getMessage());
            }
        }
    }
}
