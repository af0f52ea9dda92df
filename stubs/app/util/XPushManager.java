// Stand-in for the push SDK's entry class (outside code that no registry serves), written from the
// calls of app/prefs/XtremePushHelperImpl. The tree's copy, src/main/java/app/util/XPushManager.java,
// is another version of the SDK's internals (SdkConfig, appContext) that the helper's calls don't
// match, and it stays parked. The push service can't be reached, so the inbox is never filled.
// The location members and the start of location tracking follow the tree's copy (app/location).
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.location.GeofenceManager;
import push.core.PrefsUtils;
import push.core.PushLogger;

public final class XPushManager {

    /** Created when the first activity that is not excluded is created. */
    public static XPushManager instance = null;

    /** Simple class names of the activities the SDK leaves alone. */
    public static ArrayList<String> excludedActivities = null;

    public static Builder config = null;

    /** The application context, set with the SDK's instance. */
    public static WeakReference<Context> appContext = null;

    /** The activity in front, set when one is created or resumed. */
    public WeakReference<Context> activityContext = new WeakReference<>(null);

    /** Registers an object with the SDK's event bus (push/core/EventBus), for the events posted to it. */
    public static void registerForEvents(Object o) {
        push.core.EventBus.getInstance().register(o);
    }

    /** The last inbox badge response (JSON with a "badge" count); null until one arrives. */
    public final AtomicReference<String> inboxData = new AtomicReference<>(null);

    /** Asks the push service for the inbox; it can't be reached, so inboxData stays as it is. */
    public void checkInbox() {
        PushLogger.logDebug("f", "Inbox check skipped: the push service is not reachable");
    }

    /** Opens the SDK's inbox screen over the activity (its page is not rebuilt; the inbox stays empty). */
    public void openInbox(Activity activity) {
        if (activity != null) {
            activity.startActivity(new android.content.Intent(activity, ie.imobile.extremepush.ui.InboxActivity.class));
        }
    }

    /** The SDK's settings, installed through config before the first activity is created. */
    public static final class Builder {
        public final String appKey;
        public final String senderId;
        public boolean inboxEnabled = false;
        public String inboxTitle = "";
        public boolean trackImpressions = false;
        public boolean trackOpens = false;
        public boolean trackDelivery = false;
        public boolean showForegroundNotifications = false;
        public String notificationChannelName = "";

        public Builder(String appKey, String senderId) {
            this.appKey = appKey;
            this.senderId = senderId;
        }
    }

    /** Starts the SDK on the first activity created that is not excluded. */
    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private static boolean isExcluded(Activity activity) {
            return excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (isExcluded(activity)) {
                PushLogger.logDebug("f", activity.getLocalClassName() + " is excluded from XPush");
                return;
            }
            if (instance == null) {
                appContext = new WeakReference<>(activity.getApplicationContext());
                instance = new XPushManager();
                app.push.ConnectionManager.getInstance().init(activity);
                // Location tracking starts with the SDK when its settings turn location on.
                if (PrefsUtils.isLocationEnabled(activity)) {
                    try {
                        GeofenceManager.getInstance();
                        GeofenceManager.startLocationTracking(activity.getApplicationContext());
                    } catch (SecurityException e) {
                        PushLogger.logDebug("c", "Problem starting service");
                    }
                }
            }
            instance.activityContext = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (isExcluded(activity) || instance == null) {
                return;
            }
            instance.activityContext = new WeakReference<>(activity);
            // Geofence monitoring requested earlier starts on the next resume, and only once.
            if (GeofenceManager.monitoringPending) {
                GeofenceManager.monitoringPending = false;
                GeofenceManager.getInstance();
                GeofenceManager.startGeofenceMonitoring();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
