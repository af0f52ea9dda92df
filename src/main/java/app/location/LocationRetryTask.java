/*
 * Re-attempts GeoLocationHelper.requestLocationUpdates with the arguments captured when permission
 * was found missing, retrying at most three times through the shared retryCount.
 */
package app.location;

import push.core.PushLogger;

import ie.imobile.extremepush.location.GeoLocationService;

public final class LocationRetryTask implements Runnable {

    public final GeoLocationHelper owner;
    public final GeoLocationService service;
    /**
     * Passed back unchanged as j, which requestLocationUpdates uses both as update minutes and as
     * the retry delay in seconds.
     */
    public final long interval;
    public final float displacement;
    public final long updateRate;

    public LocationRetryTask(GeoLocationHelper geoLocationHelper, GeoLocationService geoLocationService, long j, float f, long j2) {
        owner = geoLocationHelper;
        service = geoLocationService;
        interval = j;
        displacement = f;
        updateRate = j2;
    }

    @Override
    public final void run() {
        // Check retry count to prevent infinite retries
        if (GeoLocationHelper.retryCount < 3) {
            GeoLocationHelper.retryCount++; // Increment retry count
            PushLogger.logDebug("b", "Retrying location check");
            // While permission is still missing, this schedules the next run. The count goes 1, 2,
            // 3, and the fourth run resets it to 0 without retrying, which ends the chain. Once
            // permission is granted, the count is reset to 0.
            owner.requestLocationUpdates(service, interval, displacement, updateRate);
        } else {
            // Reset retry count if max retries reached
            GeoLocationHelper.retryCount = 0;
        }
    }
}
