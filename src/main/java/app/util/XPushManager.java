/*
 * Routes each activity's lifecycle into one shared manager that keeps notification channels,
 * in-app popups, the inbox badge, session records and a message broadcast receiver in step with
 * what is on screen. ActivityTracker receives the platform callbacks, skips excluded activities
 * and forwards the rest to the static instance. App-level start, foreground, background and stop
 * events come back through the AppLifecycleListener methods, which only raise flags for onResume
 * to act on or write a log line. SdkConfig holds default settings, writes them to shared
 * preferences and creates the instance, while initialise rebuilds one from stored preferences.
 * config must be set before the first activity is created, and network work is queued on
 * ConnectionManager rather than run here.
 */
package app.util;

import app.beacon.BeaconData;
import app.inapp.InAppPopup;
import app.location.GeofenceManager;
import app.platform.SessionManager;
import app.prefs.PreferenceStringWriter;
import app.prefs.PreferenceWriter;
import app.push.BatchingConfig;
import app.push.ConnectionManager;

import push.core.AppLifecycleMonitor;
import push.core.EventBus;
import push.core.InAppManager;
import push.core.NotificationChannels;
import push.core.PermissionHelper;
import push.core.PrefsUtils;
import push.core.PushLogger;
import push.core.UrlHandler;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageButton;
import android.widget.TextView;

import ie.imobile.extremepush.R;
import ie.imobile.extremepush.api.model.InboxBadge;
import ie.imobile.extremepush.api.model.InboxMessage;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.imobile.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.imobile.extremepush.api.model.events.WebViewEventData;
import ie.imobile.extremepush.api.model.events.WebViewRedeemEvent;
import ie.imobile.extremepush.beacons.BeaconLocationReceiver;
import ie.imobile.extremepush.location.GeoLocationService;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;
import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.LocationDialogActivity;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppLifecycleListener so that AppLifecycleMonitor's listener list, which the tracker
 * and onStop iterate, can tell this object about app start, foreground, background and stop; the
 * constructor swaps the previous instance out of that list for the new one.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class XPushManager implements AppLifecycleMonitor.AppLifecycleListener {

    /**
     * The one manager that ActivityTracker forwards to; most of its callbacks call it directly, so
     * it must exist before they run. saveSettingsPrefs replaces it on every call, while initialise
     * creates it only when it is null.
     */
    public static XPushManager instance = null;

    /**
     * Set by onPause and cleared by onResume and onStop; onStop only marks the activity inactive
     * and unregisters the receiver when this is true, that is, when a pause came before the stop.
     */
    public static boolean paused = false;

    /**
     * Guards the one-time setup in onActivityCreated; together with a null instance check it
     * decides whether settings are written and ConnectionManager is initialised. This file only
     * ever sets it to true.
     */
    public static boolean initialised = false;
    /**
     * openInbox starts InboxActivity only while this is false and sets it before launching, so a
     * second tap cannot stack another inbox on top.
     */
    public static boolean inboxActivityShown = false;

    /**
     * Application context held weakly so the manager never keeps a context from being collected;
     * refreshed by the constructor and by saveInboxPrefs.
     */
    public static WeakReference<Context> appContext;
    /**
     * The latest non-inbox activity, or the context given to the constructor; nearly every
     * preference read and queued task uses it. It is left unset when the constructor receives
     * InboxActivity, and onResume never points it at InboxActivity.
     */
    public WeakReference<Context> activityContext;

    /**
     * Simple class names, compared with getSimpleName; every tracker callback returns right after
     * logging for a listed activity, so none of the manager's work runs for it. Null means no
     * activity is excluded.
     */
    public static ArrayList excludedActivities = null;

    /**
     * Must be non-null before the first activity is created, because onActivityCreated calls
     * saveInboxPrefs on it without checking. initialise applies it only while no device id is
     * stored.
     */
    public static SdkConfig config = null;
    /**
     * Holds the sender id read from the gcm_defaultSenderId string resource, set only when it
     * differs from the stored one.
     */
    public static String senderId;
    /**
     * Raised by onApplicationStart or onApplicationForeground and consumed once by onResume, which
     * queues a SessionStartTask and clears it. Static, so it survives instance replacement.
     */
    public static boolean sessionStartPending = false;

    /**
     * Null when neither in-app messages nor popups were enabled at construction. onResume, onPause
     * and onStop recheck the same two settings before using it, and because the field is final
     * those settings must still match what the constructor saw.
     */
    public final InAppManager inAppManager;

    /**
     * Broadcast intents waiting for a receiver; onResume drains the whole queue through
     * processIntent with the message action before registering a new receiver. Static, so the
     * queue outlives instance replacement.
     */
    public static final LinkedList<Intent> pendingIntents = new LinkedList<>();

    /**
     * Deferred work read on the next resume: actionButtonClicked with pendingMessage re-queues an
     * in-app popup, inboxUpdatePending triggers the staleness check and fetch, badgeRefreshPending
     * makes onResume call refreshInbox, and inboxRefreshRequested makes refreshInbox fetch from
     * the network instead of redrawing from the stored count.
     */
    public boolean
            actionButtonClicked = false,
            inboxUpdatePending = false,
            badgeRefreshPending = false,
            inboxRefreshRequested = false;

    /**
     * Registered in onResume and unregistered either at the next onResume or in a paused onStop;
     * it is nulled after each unregister so the same receiver is never unregistered twice, which
     * the platform rejects with an exception.
     */
    public CorePushReceiver broadcastReceiver;
    /**
     * An in-app message that could not be shown at click time, such as one opened from the inbox;
     * onResume re-encodes its URL and queues it as a popup when actionButtonClicked is also true.
     */
    public Message pendingMessage = null;

    /**
     * Subscribes any object to the shared EventBus; the manager attaches itself separately in
     * onResume.
     */
    public static void registerForEvents(Object o) {
        EventBus.getInstance().register(o);
    }

    @Override
    public final void onApplicationBackground() {
        PushLogger.logDebug("f", "onApplicationBackground");
    }

    /**
     * Only raises flags; onResume does the work. The session flag is set here only when start
     * sessions are on and foreground sessions are off, so onApplicationForeground covers the other
     * case and no configuration raises it from both. With the inbox on, the next resume checks
     * whether the stored inbox has gone stale.
     */
    @Override
    public final void onApplicationStart(Activity activity) {
        PushLogger.logDebug("f", "onApplicationStart");
        if (PrefsUtils.getBoolean(activity, "SHARED_START_SESSION_ENABLED", false)
                && !PrefsUtils.getBoolean(activity, "SHARED_START_FOREGROUND_SESSION_ENABLED", false)) {
            sessionStartPending = true;
        }
        if (PrefsUtils.getBoolean(activity, "SHARED_INBOX_ENABLED", false)) {
            inboxUpdatePending = true;
        }
    }

    @Override
    public final void onApplicationStop() {
        PushLogger.logDebug("f", "onApplicationStop");
    }

    /**
     * Asks for a network badge refresh when the stored activity state says an activity is active
     * and the inbox is on. It works on the shared instance rather than this object, and the
     * instanceof check is needed because activityContext may hold a plain context from the
     * constructor.
     */
    public final void resumeInboxIfActive() {
        if (PrefsUtils.getBoolean(activityContext.get(), "activity_state", false)
                && PrefsUtils.getBoolean(activityContext.get(), "SHARED_INBOX_ENABLED", false)
                && activityContext.get() != null) {
            if (activityContext.get() instanceof Activity) {
                instance.inboxRefreshRequested = true;
                instance.refreshInbox((Activity) activityContext.get());
            }
        }
    }

    /**
     * With foreground sessions on, every return to the foreground starts a session at the next
     * resume. With the inbox on, it sets both badge flags so that onResume's refreshInbox queues a
     * network BadgeRefreshTask rather than redrawing the stored count.
     */
    @Override
    public final void onApplicationForeground(Activity activity) {
        PushLogger.logDebug("f", "onApplicationForeground");
        if (PrefsUtils.getBoolean(activity, "SHARED_START_FOREGROUND_SESSION_ENABLED", false)) {
            sessionStartPending = true;
        }
        if (PrefsUtils.getBoolean(activity, "SHARED_INBOX_ENABLED", false)) {
            badgeRefreshPending = true;
            inboxRefreshRequested = true;
        }
    }

    /**
     * Platform activity callbacks; each one except the empty save-state callback first drops
     * activities named in excludedActivities and then acts for the rest, mostly by forwarding to
     * the shared instance.
     */
    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            String debug = "onActivityCreated\n" + "ActivityName\t:\t" + activity.getLocalClassName() + "\n" + "task\t:\t" + activity.getTaskId();

            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                PushLogger.logDebug("f", debug + "\nThis activity is excluded from XPush");
                return;
            }

            PushLogger.logDebug("f", debug);

            // Runs for every created activity, so the inbox preferences are rewritten each time
            // and appContext follows the newest activity; a null config throws here.
            SdkConfig sdkConfig = config;
            sdkConfig.saveInboxPrefs(activity);

            // Identifier 0 means the app has no gcm_defaultSenderId string. The resource value is
            // compared with the stored sender_id, falling back to fallback_sender_id and then an
            // empty string; a resource "123" with nothing stored and fallback "123" writes
            // nothing, while fallback "" sets senderId and stores sender_id "123". Any failure is
            // only logged so activity creation goes on.
            try {
                if (activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()) != 0) {
                    String s = activity.getResources().getString(activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()));
                    if (!s.equals(PrefsUtils.getString(activity, "sender_id", PrefsUtils.getString(activity, "fallback_sender_id", "")))) {
                        senderId = s;
                        if (PrefsUtils.isContextValid(activity)) {
                            SharedPreferences.Editor editor = PrefsUtils.getPrefs(activity).edit();
                            editor.putString("sender_id", s);
                            editor.apply();
                        }
                    }
                }
            } catch (Exception e) {
                PushLogger.logDebug("TAG", "Set sender from JSON failed with error " + e.getMessage());
            }

            // First-time setup: saveSettingsPrefs writes the settings and also builds a new
            // instance from this activity, so it must run before ConnectionManager.init and before
            // the later callbacks forward to instance. initialised then keeps the setup from
            // repeating for later activities.
            if (instance == null || !initialised) {
                sdkConfig.saveSettingsPrefs(activity);
                ConnectionManager.getInstance().init(activity, sdkConfig.tagBatchingMode, sdkConfig.impBatchingMode, sdkConfig.publicKeys, sdkConfig.tagStoreLimit, sdkConfig.impStoreLimit);
                SessionManager.maxSessions = sdkConfig.sessionStoreLimit;
                initialised = true;
            }

            AppLifecycleMonitor.getInstance().trackActivity(activity);
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            String debug = "onActivityStarted\n" + "ActivityName\t:\t" + activity.getLocalClassName() + "\n" + "task\t:\t" + activity.getTaskId();

            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                PushLogger.logDebug("f", debug + "\nThis activity is excluded from XPush");
                return;
            }

            PushLogger.logDebug("f", debug);

            // findViewById returns null when the layout has no badge or inbox button;
            // updateBadgeView and addInboxButtonOnClickListener both ignore a null view.
            final TextView badge = (TextView) activity.findViewById(R.id.p3textViewBadge);
            instance.updateBadgeView(badge);

            ImageButton inbox = (ImageButton) activity.findViewById(R.id.p3buttonInbox);

            XPushManager.instance.addInboxButtonOnClickListener(inbox, new WeakReference<>(activity));

            // A stored intent carrying a push message becomes this activity's intent so that
            // onResume's processIntent call sees it; any other stored intent is treated as an
            // inbox result. It is cleared so it is applied only once.
            if (PrefsUtils.pendingIntent != null) {
                if (PrefsUtils.pendingIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                    activity.setIntent(PrefsUtils.pendingIntent);
                } else {
                    instance.handleActivityResult(PrefsUtils.pendingIntent);
                }
                PrefsUtils.pendingIntent = null;
            }

            PushLogger.logDebug("f", "onStart");

            AppLifecycleMonitor appLM = AppLifecycleMonitor.getInstance();
            ArrayList<Activity> startedActivities = appLM.startedActivities;
            // Foreground is reported only when no started activity is recorded; every started
            // activity is then added to the list.
            if (startedActivities.isEmpty()) {
                ArrayList<AppLifecycleMonitor.AppLifecycleListener> listeners = appLM.listeners;
                if (listeners != null) {
                    try {
                        // Iterating over a copy lets a listener add or remove listeners from its
                        // own callback without breaking the loop.
                        for (AppLifecycleMonitor.AppLifecycleListener listener : new ArrayList<>(listeners)) {
                            if (listener != null) {
                                listener.onApplicationForeground(activity);
                            }
                        }
                    } catch (ConcurrentModificationException e) {
                        // the listener list changed while it was being copied; skip this notification
                    }
                }
            }
            // Added after the check, so only the first started activity reports foreground:
            // starting A with an empty list reports it and leaves [A]; starting B then reports
            // nothing and leaves [A, B]; onStop reports background only once both are removed.
            startedActivities.add(activity);

            // The task gets a weak reference so it cannot keep the activity alive while it runs; a
            // failure to start it is logged and the callback still returns normally.
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            if (instance != null) {
                AsyncTask task = new ActivityStartTask(activityRef);
                try {
                    task.execute(new Void[0]);
                } catch (Exception e) {
                    PushLogger.logDebug("f", "Error executing task: " + e.getMessage());
                }
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            String debug = "onActivityDestroyed\n" + "ActivityName\t:\t" + activity.getLocalClassName() + "\n" + "task\t:\t" + activity.getTaskId();

            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                PushLogger.logDebug("f", debug + "\nThis activity is excluded from XPush");
                return;
            }

            PushLogger.logDebug("f", debug);

            // Removing the last recorded created activity reports onApplicationStop to every
            // listener, using the same copied iteration as the foreground report.
            instance.onDestroy();

            AppLifecycleMonitor appLM = AppLifecycleMonitor.getInstance();
            ArrayList<Activity> createdActivities = appLM.createdActivities;
            createdActivities.remove(activity);
            if (createdActivities.isEmpty()) {
                ArrayList<AppLifecycleMonitor.AppLifecycleListener> listeners = appLM.listeners;
                if (listeners != null) {
                    try {
                        for (AppLifecycleMonitor.AppLifecycleListener listener : new ArrayList<>(listeners)) {
                            if (listener != null) {
                                listener.onApplicationStop();
                            }
                        }
                    } catch (ConcurrentModificationException e) {
                        // the listener list changed while it was being copied; skip this notification
                    }
                }
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            String debug = "onActivityResumed\n" + "ActivityName\t:\t" + activity.getLocalClassName() + "\n" + "task\t:\t" + activity.getTaskId();

            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                PushLogger.logDebug("f", debug + "\nThis activity is excluded from XPush");
                return;
            }

            PushLogger.logDebug("f", debug);

            if (PrefsUtils.pendingIntent != null) {
                //If not processed by Inbox then this is a notification, update activity's intent
                if (PrefsUtils.pendingIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                    activity.setIntent(PrefsUtils.pendingIntent);
                }
                // Both checks can match, so one inbox intent can replace the activity's intent and
                // also be handled as an activity result before it is cleared.
                if (PrefsUtils.pendingIntent.hasExtra("new_intent_from_inbox")) {
                    instance.handleActivityResult(PrefsUtils.pendingIntent);
                }
                PrefsUtils.pendingIntent = null;
            }

            instance.onResume(activity);
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public final void onActivityStopped(Activity activity) {
            String debug = "onActivityStopped\n" + "ActivityName\t:\t" + activity.getLocalClassName() + "\n" + "task\t:\t" + activity.getTaskId();

            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                PushLogger.logDebug("f", debug + "\nThis activity is excluded from XPush");
                return;
            }

            PushLogger.logDebug("f", debug);

            instance.onStop(activity);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            String debug = "onActivityPaused\n" + "ActivityName\t:\t" + activity.getLocalClassName() + "\n" + "task\t:\t" + activity.getTaskId();

            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                PushLogger.logDebug("f", debug + "\nThis activity is excluded from XPush");
                return;
            }

            PushLogger.logDebug("f", debug);
            instance.onPause(activity);
        }
    }

    /**
     * Builds a manager for the given context. It replaces the previous instance in
     * AppLifecycleMonitor's listener list; this works because callers assign instance only after
     * construction, so instance still names the old manager here. For InboxActivity neither
     * activityContext nor the listener is set.
     */
    public XPushManager(Context context) {

        actionButtonClicked = false;
        inboxUpdatePending = false;
        pendingMessage = null;
        badgeRefreshPending = false;
        inboxRefreshRequested = false;

        if (context != null) {
            appContext = new WeakReference<>(context.getApplicationContext());
        }

        if (!(context instanceof Activity) || !((Activity) context).getClass().getName().equals(InboxActivity.class.getName())) {
            activityContext = new WeakReference<>(context);
            AppLifecycleMonitor.getInstance().listeners.remove(instance);
            AppLifecycleMonitor.getInstance().listeners.add(this);
        }

        // Logging switches come from stored preferences; either the admin or the regular flag
        // turns logs on. A NullPointerException while reading them leaves the logger with no
        // context instead of failing construction.
        if (context != null) {
            try {
                PushLogger.contextRef = new WeakReference<>(context.getApplicationContext());
                PushLogger.intentLogsEnabled = PrefsUtils.getBoolean(context, "shared_log_intents_enabled", false);
                PushLogger.logsEnabled = PrefsUtils.getBoolean(context, "shared_admin_logs_enabled", false)
                        || PrefsUtils.getBoolean(context, "shared_logs_enabled", false);
            } catch (NullPointerException e) {
                PushLogger.contextRef = null;
                Log.d(PushLogger.tagPrefix + "LogEventsUtils", "LogEventsUtils failed to initialise");
            }
        } else {
            PushLogger.contextRef = null;
        }

        // The manager starts with an empty popup list and task queue; since inAppManager is final,
        // whether in-app work is handled is fixed for this instance's lifetime.
        if (PrefsUtils.isInAppEnabled(context) || PrefsUtils.isPopupSupported(context)) {
            InAppManager manager = new InAppManager();
            manager.popups = new ArrayList<>();
            manager.taskQueue = new LinkedList<>();
            inAppManager = manager;
        } else {
            inAppManager = null;
        }

        // Shows the location-settings prompt only for an Activity that already has location
        // permission and when both the GPS and network providers are off. prompt_turn_location
        // defaults to true, but saveSettingsPrefs stores false for it just before it constructs an
        // instance.
        if (PrefsUtils.isLocationEnabled(context) && context instanceof Activity) {
            if (activityContext.get() != null && PermissionHelper.hasLocationPermission(activityContext.get())) {

                LocationManager locationManager = (LocationManager) activityContext.get().getSystemService(Context.LOCATION_SERVICE);

                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                    boolean promptTurn = PrefsUtils.getBoolean(activityContext.get(), "prompt_turn_location", true);
                    if (promptTurn) {
                        Intent prompt = new Intent(activityContext.get(), LocationDialogActivity.class);
                        prompt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityContext.get().startActivity(prompt);
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume and performs the work deferred by the lifecycle flags; it pairs with
     * onPause, which detaches from EventBus and remembers popup state that this method restores.
     */
    final void onResume(final Activity activity) {
        PushLogger.logDebug("f", "onResume");

        // Unless the app supplies its own channel, ensures the channel for the current mode
        // exists, creating channels only when it is missing so repeated resumes do no extra work.
        if (!PrefsUtils.getBoolean(activity, "SHARED_USING_OWN_NOTIFICATION_CHANNEL", false)) {
            if (PrefsUtils.usesDefaultChannel(activity)) {
                if (!NotificationChannels.channelExists(activity, "xp_default_channel")) {
                    NotificationChannels.createChannels(activity);
                }
            } else {
                if (!NotificationChannels.channelExists(activity, "xp_nd_channel")) {
                    NotificationChannels.createChannels(activity);
                }
            }
        }

        if (PrefsUtils.isPopupSupported(activity) || PrefsUtils.isInAppEnabled(activity)) {

            inAppManager.currentActivity = new WeakReference<>(activity);

            // currentTag is the class name onPause saved. Returning to the same activity class
            // restores a popup that was showing at pause time: if none is attached, the saved
            // pendingMessage is shown again, and if one still is, the manager is only marked busy.
            // Moving to a different activity class drops all popup state.
            if (TextUtils.equals(inAppManager.currentTag, activity.getClass().getName())) {
                if (InAppManager.popupVisible) {
                    InAppManager.popupVisible = false;

                    if (inAppManager.findPopup(activity) == null) {
                        if (inAppManager.pendingMessage != null && !inAppManager.busy) {
                            inAppManager.busy = true;
                            inAppManager.showPopup(activity, inAppManager.pendingMessage, true);
                        }
                    } else {
                        inAppManager.busy = true;
                    }
                }
            } else {
                final Activity oldActivity = inAppManager.currentActivity.get();
                InAppPopup.resetState();
                InAppManager.popupVisible = false;
                inAppManager.busy = false;
            }
            // The saved message is cleared after the restore step so it is not shown again;
            // runNextTask then continues the popup queue and the manager rejoins the EventBus it
            // left in onPause.
            inAppManager.pendingMessage = null;
            inAppManager.runNextTask();
            EventBus.getInstance().attach(inAppManager);

            if (actionButtonClicked && pendingMessage != null) {
                try {
                    JSONObject json = new JSONObject(pendingMessage.toJson());
                    String inApp = new String(json.getString("inapp"));
                    int urlOffset = inApp.indexOf("&url=");
                    if (urlOffset >= 0) {
                        String parsed = URLDecoder.decode(inApp.substring(urlOffset + 5), "utf-8");
                        parsed = URLEncoder.encode(parsed, "utf-8");
                        inApp = inApp.substring(0, urlOffset + 5) + parsed;
                    }
                    pendingMessage.setInapp(inApp);
                } catch (Exception e) {
                    PushLogger.logDebug("f", e.toString());
                }
                inAppManager.taskQueue.offer(inAppManager.new PopupTask(pendingMessage));
                inAppManager.runNextTask();
                actionButtonClicked = false;
                pendingMessage = null;
            }
        }

        // The inbox screen is never stored as activityContext, so preference reads and queued
        // tasks keep using the underlying activity.
        if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
            activityContext = new WeakReference<>(activity);
        }

        EventBus.getInstance().attach(this); //register core events

        // Times here are in seconds. The default interval is 259200 s, three days; with
        // lastUpdated 1000 and now 300000, 1000 + 259200 = 260200 is earlier than now, so a fetch
        // is queued. A missing value of 0 always counts as stale, and the debug flag forces a
        // fetch.
        if (inboxUpdatePending && PrefsUtils.getBoolean(activityContext.get(), "SHARED_INBOX_ENABLED", false)) {
            Context inboxContext = activityContext.get();
            // the inbox is stale once the invalidation interval has passed or the stored time lies in the future
            boolean inboxExpired = false;
            if (PrefsUtils.isContextValid(inboxContext)) {
                PrefsUtils.getPrefs(inboxContext);
                long lastUpdated = PrefsUtils.getLong(inboxContext, "SHARED_INBOX_LAST_UPDATED", 0L);
                inboxExpired = PrefsUtils.getLong(inboxContext, "SHARED_INBOX_INVALIDATION_INTERVAL", 259200L) + lastUpdated < System.currentTimeMillis() / 1000L
                        || lastUpdated > System.currentTimeMillis() / 1000L;
            }
            if (inboxExpired
                    || PrefsUtils.getBoolean(activityContext.get(), "SHARED_DEBUG_ENABLED", false)) {

                ConnectionManager connectionManager = ConnectionManager.getInstance();
                connectionManager.queue.offer(new ConnectionManager.InboxFetchTask(activityContext.get()));
                connectionManager.processQueue();
            }
        }

        // Cleared whether or not a fetch was queued, so only the first resume after the flag was
        // raised checks staleness.
        inboxUpdatePending = false;

        // refreshInbox queues a network refresh when inboxRefreshRequested is also set, otherwise
        // it redraws the badge from the stored count.
        if (badgeRefreshPending) {
            refreshInbox(activity);
        }

        badgeRefreshPending = false;

        PrefsUtils.setActivityActive(activity, true);

        PrefsUtils.refreshPrefs(activity);

        // Replaces any earlier receiver with a fresh one: the old one is unregistered first so two
        // receivers never handle the same broadcast, then queued intents are drained through
        // processIntent, and finally the new receiver is registered for the message and
        // registration actions.
        if (PrefsUtils.isPopupSupported(activity) || PrefsUtils.isInAppEnabled(activity)) {
            final Context context = activity.getApplicationContext();

            if (PrefsUtils.isPopupSupported(context) || PrefsUtils.isInAppEnabled(context)) {
                if (broadcastReceiver != null) {
                    context.getApplicationContext().unregisterReceiver(broadcastReceiver);
                    broadcastReceiver = null;
                }
            }

            final Context appContext = activity.getApplicationContext();
            final IntentFilter coreFilter = new IntentFilter();

            broadcastReceiver = new CorePushReceiver(this);

            // processIntent returns early for any intent whose action is not the message action,
            // and every polled intent leaves the queue.
            while (pendingIntents.size() > 0) {
                PushLogger.logDebug("f", "Processing message queue");
                Intent coreIntent = pendingIntents.poll();
                processIntent(coreIntent, "ie.imobile.extremepush.action_message");
            }

            coreFilter.addAction("ie.imobile.extremepush.action_message");
            coreFilter.addAction("ie.imobile.extremepush.register_on_server_please");
            s1.a_2.registerReceiver(appContext, broadcastReceiver, coreFilter, Context.RECEIVER_NOT_EXPORTED);
        }

        paused = false;

        Context context = activity;
        context = activity.getApplicationContext();

        // The first resume of a session records the start time in milliseconds, which onPause
        // turns into the session key and length. Unless sessions are pending, the stored sessions
        // are loaded and written back together with a fresh map first.
        if (!SessionManager.sessionStarted) {
            SessionManager.sessionContext = new WeakReference<>(context);
            SessionManager.sessionStarted = true;
            if (!SessionManager.sessionsPending && SessionManager.sessionContext.get() != null) {
                TreeMap<Long, Object> existingSession = SessionManager.loadSessions(SessionManager.sessionContext);
                TreeMap<Long, Object> newSession = new TreeMap<>();
                SessionManager.storeSessions(1, null, SessionManager.sessionContext, newSession, existingSession);
            }
            SessionManager.sessionStartTime = System.currentTimeMillis();
        }

        // The marker action makes processIntent accept the intent whatever its own action, as long
        // as it has extras, and record its id under last_notification_push_id, so the same
        // notification intent seen on a later resume is ignored.
        if (PrefsUtils.isPopupSupported(activity) || PrefsUtils.isInAppEnabled(activity)) {
            processIntent(activity.getIntent(), "is_intent_from_notification");
        }

        if (sessionStartPending) {
            PushLogger.logDebug("f", "sessionStart flag true, so sending sessionStart event");
            ConnectionManager connectionManager = ConnectionManager.getInstance();
            connectionManager.queue.offer(new ConnectionManager.SessionStartTask(connectionManager.appContextRef));
            connectionManager.processQueue();
            sessionStartPending = false;
        }

        if (PrefsUtils.isBeaconEnabled(activity)) {
            ie.imobile.extremepush.beacons.a_2 beaconManager = ie.imobile.extremepush.beacons.a_2.a();
            beaconManager.a.add(Pair.create(Integer.valueOf(3), new BeaconData("", null, null)));
            beaconManager.b();
            ie.imobile.extremepush.beacons.a_2 beaconScanner = ie.imobile.extremepush.beacons.a_2.a();
            beaconScanner.c = new WeakReference<>(activity.getApplicationContext());
            beaconScanner.d = new Handler();
        }

        try {
            // Marks the intent as seen; processIntent checks this extra when deciding whether to
            // copy the message. Errors here, such as a null intent, are only logged.
            activity.getIntent().putExtra("XPushAlreadyUsed", true);
        } catch (Exception e) {
            PushLogger.logDebug("f", "Error adding extra to intent");
        }

        // Geofence monitoring requested earlier starts on the next resume, and the flag is cleared
        // first so it starts only once.
        if (GeofenceManager.monitoringPending) {
            GeofenceManager.monitoringPending = false;
            GeofenceManager.getInstance();
            GeofenceManager.startGeofenceMonitoring();
        }

        // A key pair is generated only when either stored half is missing; storeEncryptionKeys
        // itself does nothing unless encrypted messages are enabled.
        if (TextUtils.isEmpty(PrefsUtils.getString(activity.getApplicationContext(), "SHARED_PUSH_PRIVATE", null))
                || TextUtils.isEmpty(PrefsUtils.getString(activity.getApplicationContext(), "SHARED_PUSH_PUBLIC", null))) {

            storeEncryptionKeys();
        }

    }

    /**
     * Generates a 4096-bit RSA pair and stores the standard encodings of both halves, PKCS#8 for
     * the private key and X.509 for the public one, as Base64 text; DEFAULT mode wraps the text
     * with newlines. Each half is written in its own edit, then ConnectionManager.enqueueRetry is
     * called with the application context. Exceptions are only logged. activityContext must hold a
     * context when this runs.
     */
    public final void storeEncryptionKeys() {
        if (!PrefsUtils.getBoolean(activityContext.get().getApplicationContext(), "SHARED_ENCRYPTED_MESSAGES_ENABLED", false)) {
            return;
        }

        final Context context = activityContext.get().getApplicationContext();

        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(4096);
            KeyPair keyPair = keyPairGenerator.genKeyPair();
            keyPair.getPrivate().getEncoded();
            keyPair.getPublic().getEncoded();

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            String privKey = Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.DEFAULT);
            String pubKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.DEFAULT);

            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putString("SHARED_PUSH_PRIVATE", privKey);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putString("SHARED_PUSH_PUBLIC", pubKey);
                editor.apply();
            }
            ConnectionManager.getInstance().enqueueRetry(context);
        } catch (Exception e) {
            PushLogger.logDebug("a", e.toString());
        }
    }

    /**
     * Saves what onResume needs to restore: the paused activity's class name, the popup attached
     * to it and, when that popup was still showing, its message. Releasing busy and detaching from
     * EventBus stop popups and events aimed at an activity that is leaving.
     */
    final void onPause(Activity activity) {
        PushLogger.logDebug("f", "onPause");

        EventBus.getInstance().detach(this);

        if (PrefsUtils.isPopupSupported(activity) || PrefsUtils.isInAppEnabled(activity)) {
            inAppManager.currentTag = activity.getClass().getName();
            inAppManager.busy = false;

            if (inAppManager.currentActivity != null) {
                inAppManager.currentActivity.clear();
            }

            inAppManager.popupHolder = inAppManager.findPopup(activity);

            // popupVisible carries popupHidden to the next resume, where it means a popup was
            // interrupted and should come back; when nothing was showing both flags are cleared so
            // nothing is restored.
            if (inAppManager.popupHolder != null) {
                PushLogger.logDebug("c", "pause function called from manager");
                if (InAppPopup.isShowing()) {
                    InAppPopup.popupHidden = true;
                } else {
                    InAppPopup.popupHidden = false;
                    InAppPopup.restorePending = false;
                }

                InAppManager.popupVisible = InAppPopup.popupHidden;
                if (InAppPopup.popupHidden) {
                    inAppManager.pendingMessage = InAppPopup.popupMessage;
                }
            }
            EventBus.getInstance().detach(inAppManager);
        }

        // The session store is a map keyed by start time in seconds and trimmed to maxSessions by
        // dropping the smallest key, at most one per pause. With a limit of 1000 and 1000 stored,
        // nothing is dropped and the put makes 1001; the next pause drops the oldest before
        // writing again.
        Context context;
        context = activity.getApplicationContext();
        TreeMap<Long, Object> loadedSessions = SessionManager.loadSessions(SessionManager.sessionContext = new WeakReference<>(context));
        if (loadedSessions.size() > SessionManager.maxSessions) {
            TreeSet<Long> removalSet = new TreeSet<>(loadedSessions.keySet());
            loadedSessions.remove(removalSet.first());
        }

        // Start and length are whole seconds: a session starting at 5000 ms and paused at 65000 ms
        // stores start 5 and length 60. Because the start is the key, later pauses of the same
        // session overwrite this entry with a longer length. user_tmp marks a non-empty user id
        // that differs from the stored one.
        JSONObject sessionObject = new JSONObject();
        try {
            sessionObject.put("start", SessionManager.sessionStartTime / 1000);
            sessionObject.put("length", (System.currentTimeMillis() - SessionManager.sessionStartTime) / 1000);
            sessionObject.put("user_id", PrefsUtils.getUserId(context));
            if (!PrefsUtils.getUserId(context).equals(PrefsUtils.getStoredUserId(context)) &&
                    !PrefsUtils.getUserId(context).equals("")) {

                sessionObject.put("user_tmp", "1");
            }
        } catch (JSONException e) {
            PushLogger.logException("z0", e);
        }
        loadedSessions.put(SessionManager.sessionStartTime / 1000, sessionObject.toString());
        SessionManager.storeSessions(0, null, SessionManager.sessionContext, loadedSessions, null);

        if (PrefsUtils.isBeaconEnabled(activity)) {
            ie.imobile.extremepush.beacons.a_2 beaconManager = ie.imobile.extremepush.beacons.a_2.a();
            beaconManager.a.add(Pair.create(Integer.valueOf(2), new BeaconData("", null, null)));
            beaconManager.b();
        }
        // In multi-window mode a paused activity can still be visible, so it stays marked active
        // until onStop.
        if (!activity.isInMultiWindowMode()) {
            PrefsUtils.setActivityActive(activity, false);
        }
        paused = true;
    }

    /**
     * Mirrors the foreground report: removing the last started activity tells every listener the
     * app went to the background.
     */
    final void onStop(Activity activity) {
        PushLogger.logDebug("f", "onStop");

        AppLifecycleMonitor appLM = AppLifecycleMonitor.getInstance();
        ArrayList<Activity> startedActivities = appLM.startedActivities;
        startedActivities.remove(activity);
        if (startedActivities.isEmpty()) {
            ArrayList<AppLifecycleMonitor.AppLifecycleListener> listeners = appLM.listeners;
            if (listeners != null) {
                try {
                    for (AppLifecycleMonitor.AppLifecycleListener listener : new ArrayList<>(listeners)) {
                        if (listener != null) {
                            listener.onApplicationBackground();
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    // the listener list changed while it was being copied; skip this notification
                }
            }
        }

        // Only a stop that follows a pause marks the activity inactive and unregisters the
        // receiver, so message broadcasts keep arriving from a resume until the app stops.
        if (paused) {
            PrefsUtils.setActivityActive(activity, false);
            final Context context = activity.getApplicationContext();
            if (PrefsUtils.isPopupSupported(context) || PrefsUtils.isInAppEnabled(context)) {
                if (broadcastReceiver != null) {
                    context.getApplicationContext().unregisterReceiver(broadcastReceiver);

                    broadcastReceiver = null;
                }
            }
        }
        paused = false;


        // Drops the first popup entry recorded for this activity and dismisses the popup kept at
        // pause time, then resets shared popup state, so a stopped activity keeps no popup window.
        if (PrefsUtils.isPopupSupported(activity) || PrefsUtils.isInAppEnabled(activity)) {
            Pair<WeakReference<Activity>, InAppPopup> found = null;
            for (Pair<WeakReference<Activity>, InAppPopup> pair : inAppManager.popups) {
                Activity popupActivity = pair.first.get();
                PushLogger.logDebug(InAppManager.class.getSimpleName(), activity.getClass().getName());
                if (activity.equals(popupActivity)) {
                    found = pair;
                    break;
                }
            }
            if (found != null) {
                inAppManager.popups.remove(found);
            }

            InAppPopup popupHolder = inAppManager.popupHolder;
            if (popupHolder != null) {
                PushLogger.logDebug("c", "dismiss function called from manager");
                popupHolder.popupWindow.dismiss();
                inAppManager.popupHolder = null;
                InAppPopup.resetState();
            }
        }
    }

    final void onDestroy() {
        PushLogger.logDebug("f", "onDestroy");
    }

    /**
     * Looks the configured icon name up as a drawable, then as a mipmap; getIdentifier returns 0
     * for a missing resource, which leaves the button's image alone. A color resource of the same
     * name, if any, tints the button. The click listener is attached even with no icon configured,
     * but only while activityContext holds a context.
     */
    void addInboxButtonOnClickListener(ImageButton button, WeakReference<Activity> activityRef) {
        if (button != null) {
            if (activityContext.get() != null) {
                Resources resources = activityContext.get().getResources();
                if (PrefsUtils.getString(activityContext.get(), "SHARED_INBOX_ICON", null) != null) {
                    int identifier = resources.getIdentifier(PrefsUtils.getString(activityContext.get(), "SHARED_INBOX_ICON", null),
                            "drawable", activityContext.get().getPackageName());
                    if (identifier == 0) {
                        identifier = resources.getIdentifier(PrefsUtils.getString(activityContext.get(), "SHARED_INBOX_ICON", null),
                                "mipmap", activityContext.get().getPackageName());
                    }
                    if (identifier != 0) {
                        button.setImageResource(identifier);
                    }
                    int colorIdentifier = resources.getIdentifier(PrefsUtils.getString(activityContext.get(), "SHARED_INBOX_ICON", null),
                            "color", activityContext.get().getPackageName());
                    if (colorIdentifier != 0) {
                        button.setColorFilter(resources.getColor(colorIdentifier));
                    }
                }
                button.setOnClickListener(new InboxButtonClickListener(this, activityRef));
            }
        }
    }

    /**
     * Reads the result of the inbox screen. An "id" extra means an action button was clicked,
     * handled like a web-view click with "open" defaulting to -1; actionButtonClicked stays true
     * afterwards, so a message the handler left in pendingMessage is shown as a popup at the next
     * resume. A badgeRefresh extra makes that resume refresh the badge.
     */
    public final void handleActivityResult(Intent data) {
        PushLogger.logDebug("f", "mockActivityResult");

        Message pushMessage = null;

        actionButtonClicked = false;
        pendingMessage = pushMessage;

        if (data != null) {

            if (data.hasExtra("id")) {
                actionButtonClicked = true;
                handleWebViewActionButtonClick(new WebViewActionButtonClickEvent(data.getStringExtra("id"), data.getStringExtra("url"), data.getStringExtra("deeplink"), data.getStringExtra("inapp"), data.getStringExtra("button"), data.getIntExtra("open", -1), actionButtonClicked, data.getStringExtra("payload")));
            }

            if (data.hasExtra("badgeRefresh")) {
                badgeRefreshPending = true;
            }
        }
    }

    /**
     * Opens the inbox once: SINGLE_TOP reuses an inbox already on top, and the flag blocks further
     * launches until it is cleared. It is started for a result with request code 0.
     */
    public final void openInbox(Activity activity) {
        if (activity != null && !inboxActivityShown) {
            Intent inboxIntent = new Intent(activityContext.get(), InboxActivity.class);
            inboxIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            inboxActivityShown = true;
            activity.startActivityForResult(inboxIntent, 0);
        }
    }

    /**
     * Reports an in-app action delivery by queuing an ActionDeliveredTask with the event's id;
     * with no activity context nothing is queued.
     */
    @B4.h_2
    public void handleInAppActionDelivered(InAppActionDeliveredEvent inAppActionDeliveredEvent) {
        Context context = activityContext.get();
        if (context == null) {
            return;
        }
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        connectionManager.queue.offer(new ConnectionManager.ActionDeliveredTask(context, inAppActionDeliveredEvent.getData().id));
        connectionManager.processQueue();
    }

    /**
     * Same pattern for a redeem event, queuing a RedeemTask with the event's action id.
     */
    @B4.h_2
    public void handleInAppRedeem(WebViewRedeemEvent webViewRedeemEvent) {
        Context context = activityContext.get();
        if (context == null) {
            return;
        }
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        connectionManager.queue.offer(new ConnectionManager.RedeemTask(context, webViewRedeemEvent.mActionId));
        connectionManager.processQueue();
    }

    /**
     * Reports the click, then acts on the message in priority order: in-app content when in-app is
     * enabled, then URL, then deeplink, which is only logged. The event must carry a message.
     * actionState is 1 only when open is 0, so open 0 sends 1 while open 1 or -1 sends null; the
     * last argument marks inbox messages.
     */
    @B4.h_2
    public void handleWebViewActionButtonClick(WebViewActionButtonClickEvent actionButtonClickEvent) {
        Message pushMessage = actionButtonClickEvent.getData().pm;
        Context context = activityContext.get();
        if (context == null) {
            return;
        }
        Integer actionState = actionButtonClickEvent.getData().open == 0 ? 1 : null;

        ConnectionManager.getInstance().enqueueAction(context, pushMessage.id, actionButtonClickEvent.getData().button, actionButtonClickEvent.getData().open, actionState, TextUtils.equals(pushMessage.type, "inbox"));

        // Every "_id_" in the in-app content becomes the device id. Inbox messages and a missing
        // manager leave the message in pendingMessage, which onResume shows once
        // actionButtonClicked is set; otherwise it is queued now and pendingMessage is cleared.
        if (pushMessage.inapp != null && PrefsUtils.isInAppEnabled(context)) {
            pendingMessage = pushMessage;
            pushMessage.inapp = pushMessage.inapp.replaceAll("_id_", PrefsUtils.getDeviceId(context));
            if (!actionButtonClickEvent.getData().inboxMessage && inAppManager != null) {
                inAppManager.taskQueue.offer(inAppManager.new PopupTask(pushMessage));
                inAppManager.runNextTask();
                pendingMessage = null;
            }
        } else if (pushMessage.url != null) {
            UrlHandler.openUrl(context, pushMessage.url);
        } else if (pushMessage.deeplink != null) {
            PushLogger.logDebug("s", "Handle as deeplink");
        }
    }

    /**
     * Default settings filled by the constructor; saveInboxPrefs and saveSettingsPrefs copy them
     * into shared preferences, which most later code reads, while onActivityCreated also passes
     * the batching modes, keys and limits straight to ConnectionManager.
     */
    public static final class SdkConfig {
        /**
         * Key strings stored under SHARED_PUBLIC_KEYS and handed to ConnectionManager.init; the
         * constructor adds one key, upper-cased.
         */
        public final HashSet publicKeys = new HashSet();
        public final Boolean enabledFlag;
        public final String appKey;
        public final String fallbackSenderId;
        public final boolean gcmEnabled;
        public boolean inappEnabled;
        public final String serverUrl;
        public final int locationCheckTimeout;
        public final long locationUpdateTimeout;
        public final int locationDistance;
        public final float beaconScanTime;
        public final float beaconScanInterval;
        public final float beaconBackgroundTimeout;
        public final float beaconForegroundTimeout;
        public final float beaconForegroundScan;
        public final float beaconBackgroundScan;
        public final float beaconExitDelay;
        public final int tagStoreLimit;
        public final int impStoreLimit;
        public final int sessionStoreLimit;
        public final BatchingConfig.BatchingMode tagBatchingMode;
        public final BatchingConfig.BatchingMode impBatchingMode;
        public final boolean requestPermissions;
        public final boolean showForegroundNotifications;
        public final int inboxBadgeBackground;
        public final int inboxBadgeForeground;
        public boolean sessionStartEnabled;
        public boolean inboxEnabled = false;
        public final boolean notificationDotsEnabled = true;
        public boolean inboxBadgeEnabled;
        public boolean deliveryReceiptsEnabled;
        public String deliveryReceiptsCustom;
        public final String notificationChannelName;

        /**
         * gcmEnabled is true for any non-empty sender id; a null sender id throws here. The
         * batching modes start as INSTANT and the three store limits at 1000, the same defaults
         * initialise uses when nothing is stored.
         */
        public SdkConfig(String appKey, String senderId) {
            this.appKey = appKey;
            this.fallbackSenderId = senderId;

            this.inappEnabled = true;
            this.gcmEnabled = !senderId.isEmpty();

            this.serverUrl = "https://api.xtremepush.com";
            this.locationCheckTimeout = 30;
            this.locationUpdateTimeout = 30;
            this.locationDistance = 500;
            this.beaconScanTime = 2.1f;
            this.beaconScanInterval = 4;
            this.beaconForegroundTimeout = 4;
            this.beaconBackgroundTimeout = 4;
            this.beaconForegroundScan = 2.1f;
            this.beaconBackgroundScan = 2.1f;
            this.beaconExitDelay = 13f;
            this.tagStoreLimit = 1000;
            this.impStoreLimit = 1000;
            this.sessionStoreLimit = 1000;

            publicKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001".toUpperCase());
            this.tagBatchingMode = BatchingConfig.BatchingMode.INSTANT;
            this.impBatchingMode = BatchingConfig.BatchingMode.INSTANT;

            this.requestPermissions = true;

            this.showForegroundNotifications = true;
            this.inboxBadgeEnabled = true;
            this.deliveryReceiptsEnabled = false;
            this.deliveryReceiptsCustom = "";
            // -1 means no custom badge color; updateBadgeView leaves the color alone for that
            // value.
            this.inboxBadgeBackground = -1;
            this.inboxBadgeForeground = -1;
            this.notificationChannelName = "";
            this.enabledFlag = Boolean.FALSE;
        }

        /**
         * Writes the inbox, badge, receipt and feature settings, each in its own guarded edit, so
         * an invalid context skips every write; geo, beacon, debug and both default XMPP flags are
         * always stored as false. It also points appContext at this context's application.
         */
        public final void saveInboxPrefs(Context context) {

            if (context != null) {
                appContext = new WeakReference<>(context.getApplicationContext());
            }

            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_INBOX_ENABLED", inboxEnabled);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceStringWriter.putString((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_INBOX_ICON", null);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_INBOX_BADGE_ENABLED", inboxBadgeEnabled);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_ENABLE_DELIVERY_RECEIPTS", deliveryReceiptsEnabled);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceStringWriter.putString((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", deliveryReceiptsCustom);
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putInt("SHARED_INBOX_BADGE_BACKGROUND", inboxBadgeBackground);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putInt("SHARED_INBOX_BADGE_FOREGROUND", inboxBadgeForeground);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_DEBUG_ENABLED", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceStringWriter.putString((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_NOTIFICATION_ACTIVITY", null);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceStringWriter.putString((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_ICON", null);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceStringWriter.putString((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_WEAR_NOTIFICATION_BACKGROUND", null);
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putBoolean("geo_enabled", false);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putBoolean("beacon_enabled", false);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putBoolean("SHARED_REQUEST_PERMISSIONS", requestPermissions);
                editor.apply();
            }
            // The whole key set replaces the stored one; initialise reads it back with an empty
            // set as the default.
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putStringSet("SHARED_PUBLIC_KEYS", publicKeys);
                editor.apply();
            }

            if (!TextUtils.isEmpty(null) && PrefsUtils.isContextValid(context)) {
                PreferenceStringWriter.putString((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_INBOX_UNAVAILABLE_MESSAGE", null);
            }

            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_DEFAULT_GEO_XMPP", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_DEFAULT_BEACON_XMPP", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", notificationDotsEnabled);
                editor.apply();
            }
        }

        /**
         * Copies the connection, location, beacon, batching, limit and logging settings into
         * preferences, then replaces instance with a new manager for this context, so the previous
         * instance's flags, pendingMessage and inAppManager are not carried over. Each write is
         * skipped when the context is invalid.
         */
        public final void saveSettingsPrefs(Context context) {
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putBoolean("gcm_enabled", gcmEnabled);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "inapp_enabled", inappEnabled);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "low_power_geo", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putBoolean("prompt_turn_location", false);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "low_power_beacons", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putString("fallback_sender_id", fallbackSenderId);
                editor.apply();
            }
            // The int timeouts are stored with putLong and the distance with putFloat, so readers
            // must use the matching getter; SharedPreferences throws ClassCastException on a type
            // mismatch.
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putLong("location_check_timeout", locationCheckTimeout);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putLong("location_update_timeout", locationUpdateTimeout);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("location_distance", locationDistance);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("SHARED_BEACON_SCAN_TIME", beaconScanTime);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("SHARED_BEACON_SCAN_INTERVAL", beaconScanInterval);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("SHARED_BEACON_FOREGROUND_TIMEOUT", beaconForegroundTimeout);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("SHARED_BEACON_FOREGROUND_SCAN", beaconForegroundScan);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("SHARED_BEACON_BACKGROUND_TIMEOUT", beaconBackgroundTimeout);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("SHARED_BEACON_BACKGROUND_SCAN", beaconBackgroundScan);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putFloat("SHARED_BEACON_EXIT_DELAY", beaconExitDelay);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_ATTRIBUTIONS_ENABLED", false);
            }
            // VISIBILITY is stored as true and INSTANT as false; initialise maps the two booleans
            // back to modes.
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_PROPERTY_TAG_BATCHING", tagBatchingMode == BatchingConfig.BatchingMode.VISIBILITY);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_PROPERTY_IMP_BATCHING", impBatchingMode == BatchingConfig.BatchingMode.VISIBILITY);
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putInt("SHARED_TAG_STORE_LIMIT", tagStoreLimit);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putInt("SHARED_IMP_STORE_LIMIT", impStoreLimit);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putInt("SHARED_SESSION_STORE_LIMIT", sessionStoreLimit);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putString("server_url", serverUrl);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putString("server_app_key", appKey);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "shared_logs_enabled", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_ENCRYPTED_MESSAGES_ENABLED", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "shared_log_intents_enabled", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_START_SESSION_ENABLED", sessionStartEnabled);
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_START_FOREGROUND_SESSION_ENABLED", false);
            }

            PrefsUtils.refreshPrefs(context);

            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_IMMEDIATE_PUSH_PROCESSING", false);
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putBoolean("SHARED_SHOW_FOREGROUND_NOTIFICATIONS", showForegroundNotifications);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                editor.putString("SHARED_NOTIFICATION_CHANNEL_NAME", notificationChannelName);
                editor.apply();
            }
            if (PrefsUtils.isContextValid(context)) {
                PreferenceWriter.putBoolean((r2.a_2) PrefsUtils.getPrefs(context), "SHARED_INBOX_FULLSCREEN", false);
            }

            // Built after all the writes above, so the new manager's constructor runs with these
            // settings already stored.
            instance = new XPushManager(context);
        }

        /**
         * Rebuilds the manager from stored preferences when none exists; a second call returns at
         * once. A null or invalid context makes it return silently with no instance.
         */
        public static void initialise(Context context) {
            if (instance != null) {
                return;
            }

            try {
                if (context == null) {
                    PushLogger.logDebug("f", "Context to restore PushConnector is null");
                    throw new Exception("Context Error");
                }
                if (!PrefsUtils.isContextValid(context)) {
                    throw new Exception("Context Error");
                }
            } catch (Exception e) {
                return;
            }

            // The instance is built first so that its activityContext is available for the beacon
            // setup below.
            instance = new XPushManager(context);

            // The config is written only while no device id is stored; after that the stored
            // settings win over a new config.
            SdkConfig sdkConfig = config != null
                    && TextUtils.isEmpty(PrefsUtils.getDeviceId(context))
                    ? config : null;
            if (sdkConfig != null) {
                sdkConfig.saveInboxPrefs(context);
                sdkConfig.saveSettingsPrefs(context);
            }

            // Modes and limits come from preferences, defaulting to INSTANT and 1000, so this
            // works with no config at all.
            BatchingConfig.BatchingMode tagMode = (PrefsUtils.getBoolean(context, "SHARED_PROPERTY_TAG_BATCHING", false) ? BatchingConfig.BatchingMode.VISIBILITY : BatchingConfig.BatchingMode.INSTANT);
            BatchingConfig.BatchingMode impMode = (PrefsUtils.getBoolean(context, "SHARED_PROPERTY_IMP_BATCHING", false) ? BatchingConfig.BatchingMode.VISIBILITY : BatchingConfig.BatchingMode.INSTANT);
            Set<String> publicKeys;
            if (PrefsUtils.isContextValid(context)) {
                SharedPreferences preferences = PrefsUtils.getPrefs(context);
                publicKeys = preferences.getStringSet("SHARED_PUBLIC_KEYS", new HashSet<String>());
            } else {
                publicKeys = null;
            }
            ConnectionManager.getInstance().init(context, tagMode, impMode, publicKeys, PrefsUtils.getInt(context, "SHARED_TAG_STORE_LIMIT", 1000), PrefsUtils.getInt(context, "SHARED_IMP_STORE_LIMIT", 1000));
            SessionManager.maxSessions = PrefsUtils.getInt(context, "SHARED_SESSION_STORE_LIMIT", 1000);

            // Beacon and location setup run only when CoreBroadcastReceiver.b accepts the context.
            if (!CoreBroadcastReceiver.b(context)) {
                return;
            }

            if (PrefsUtils.isBeaconEnabled(context) && CoreBroadcastReceiver.a(context)) {

                ie.imobile.extremepush.beacons.a_2 beacon_manager = ie.imobile.extremepush.beacons.a_2.a();
                BeaconLocationReceiver scanner = BeaconLocationReceiver.a();
                Context scannerContext = instance.activityContext.get();
                BeaconLocationReceiver.m = scannerContext.getApplicationContext();
                BeaconLocationReceiver.c(scannerContext);
                BeaconLocationReceiver.e();
                scanner.f();
                beacon_manager.e = true;
            }

            // Location tracking starts with the application context; a SecurityException, as
            // thrown when location permission is missing, is logged instead of failing
            // initialisation.
            if (PrefsUtils.isLocationEnabled(context)) {
                final Context locContext = context.getApplicationContext();
                Intent service = new Intent(locContext, GeoLocationService.class);
                service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    GeofenceManager.getInstance();
                    GeofenceManager.startLocationTracking(locContext);
                } catch (SecurityException e) {
                    PushLogger.logDebug("c", "Problem starting service");
                }
            }
        }
    }

    /**
     * Stores inbox content received as an event; a null message or empty content leaves the saved
     * inbox as it was.
     */
    @B4.h_2
    public void saveInbox(InboxMessage inboxMessage) {
        if (inboxMessage == null) {
            return;
        }
        if (!TextUtils.isEmpty(inboxMessage.mInbox)) {
            PrefsUtils.saveInboxMessage(activityContext.get(), inboxMessage.mInbox);
        }
    }

    /**
     * The event holds its activity weakly; if that activity is gone, nothing is updated.
     */
    @B4.h_2
    public void updateBadgeNumbers(InboxBadge inboxBadge) {
        final Activity act = inboxBadge.mActivityHolder.get();
        if (act != null) {
            updateBadgeView((TextView) act.findViewById(R.id.p3textViewBadge));
            PushLogger.logDebug("f", "No inbox badge to update in action bar");
        }
    }

    /**
     * Draws the stored count: count 3 shows "3", count 0 hides the badge, and a disabled badge is
     * hidden even after its text is set. Colors of -1 are left alone. The background must be a
     * GradientDrawable; mutate keeps the new color from reaching other views that share the
     * drawable. A negative count sets no text yet still gets the colors and is not hidden.
     */
    public final void updateBadgeView(TextView badge) {
        if (badge != null) {
            if (PrefsUtils.getInboxBadgeCount(activityContext.get()) > 0) {
                badge.setText(String.valueOf(PrefsUtils.getInboxBadgeCount(activityContext.get())));
                badge.setVisibility(TextView.VISIBLE);
            }

            if (PrefsUtils.getInboxBadgeCount(activityContext.get()) != 0 && PrefsUtils.getBoolean(activityContext.get(), "SHARED_INBOX_BADGE_ENABLED", true)) {
                if (PrefsUtils.getInt(activityContext.get(), "SHARED_INBOX_BADGE_BACKGROUND", -1) != -1) {
                    ((GradientDrawable) badge.getBackground().mutate()).setColor(PrefsUtils.getInt(activityContext.get(), "SHARED_INBOX_BADGE_BACKGROUND", -1));
                }

                if (PrefsUtils.getInt(activityContext.get(), "SHARED_INBOX_BADGE_FOREGROUND", -1) != -1) {
                    badge.setTextColor(PrefsUtils.getInt(activityContext.get(), "SHARED_INBOX_BADGE_FOREGROUND", -1));
                }
            } else {
                badge.setVisibility(TextView.GONE);
            }
        }
    }

    /**
     * Clears the request before queuing a BadgeRefreshTask that carries the activity, so each
     * request yields one network refresh and later calls redraw from the stored count.
     */
    public final void refreshInbox(Activity activity) {
        if (inboxRefreshRequested) {
            inboxRefreshRequested = false;
            ConnectionManager connectionManager = ConnectionManager.getInstance();
            ConnectionManager.BadgeRefreshTask task = new ConnectionManager.BadgeRefreshTask(activityContext.get());
            task.activityRef = new WeakReference<>(activity);
            connectionManager.queue.offer(task);
            connectionManager.processQueue();
            return;
        }
        updateBadgeNumbers(new InboxBadge(new WeakReference<>(activity)));
    }

    /**
     * Handles one intent that may carry a push message, returning early at each failed check. Any
     * NullPointerException, such as from a null intent or an intent missing extras, ends
     * processing with only a log line.
     */
    public final void processIntent(Intent data, String action) {

        String intentAction = action;

        try {
            PushLogger.logDebug("f", "Processing Intent");
            Context context = activityContext.get();
            if (context == null) {
                return;
            }


            Bundle extras = data.getExtras();

            String intentAction1 = data.getAction();

            PushLogger.logDebug("f", "Receive broadcast");

            boolean fromNotification = false;
            // The marker switches to notification mode: the action test is skipped, the intent
            // must then have extras, and its id is recorded under last_notification_push_id. For
            // any other value the intent's own action must match exactly, so a queued intent with
            // the registration action is ignored when processed with the message action.
            if (intentAction.equals("is_intent_from_notification")) {
                intentAction = "";
                fromNotification = true;
            }

            if (intentAction.isEmpty()) {
                if (extras == null) {
                    PushLogger.logDebug("f", "Process Intent: actionString is empty");
                    return;
                }
            } else {
                if (intentAction1 == null || !intentAction1.equals(intentAction)) {
                    PushLogger.logDebug("f", "Process Intent: action is null or action != actionString");
                    return;
                }
            }

            Message message = extras.getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
            if (message == null) {
                PushLogger.logDebug("f", "Process Intent: message is null");
                return;
            }

            // skip messages without id and messages that were already processed
            if (message.id == null || (message.id.equals(PrefsUtils.getString(context, "last_push_id", null)) ||
                    message.id.equals(PrefsUtils.getString(context, "last_notification_push_id", null)))) {
                if (message.id == null) {
                    PushLogger.logDebug("f", "Process Intent: id = null");
                } else {
                    if (TextUtils.equals(message.id, PrefsUtils.getString(context, "last_push_id", null))) {
                        PushLogger.logDebug("f", "Process Intent: id = getLastPushId");
                    } else {
                        if (TextUtils.equals(message.id, PrefsUtils.getString(context, "last_notification_push_id", null))) {
                            PushLogger.logDebug("f", "Process Intent: id = getLastNotificationPushId");
                        }
                    }
                }
                return;
            }

            boolean broadcastAction1 = false;

            // A silent in-app message, with in-app content but no title or text, is neither
            // recorded as the last id nor reported as opened, so a later copy with the same id
            // passes the duplicate check.
            if (TextUtils.isEmpty(message.title) && TextUtils.isEmpty(message.text) && message.inapp != null) {
                broadcastAction1 = true;
            }

            if (!broadcastAction1) {
                //register the id of this push as last push so we don't process next notification if it's the same
                if (fromNotification) {
                    if (PrefsUtils.isContextValid(context)) {
                        SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                        editor.putString("last_notification_push_id", message.id);
                        editor.apply();
                    }
                } else {
                    Context activityCtx = activityContext.get();
                    if (PrefsUtils.isContextValid(activityCtx)) {
                        SharedPreferences.Editor editor = PrefsUtils.getPrefs(activityCtx).edit();
                        editor.putString("last_push_id", message.id);
                        editor.apply();
                    }
                }
                // An open action with open=1 is reported only for intents without the clicked
                // extra.
                if (!data.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                    ConnectionManager.getInstance().enqueueAction(context, message.id, null, 1, null, TextUtils.equals(message.type, "inbox"));
                }

            }

            if (data.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                data.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked");
            }

            data.hasExtra("ie.imobile.extremepush.extras_immediate_processing");

            Message pushMessage;

            if (!(data.hasExtra("XPushAlreadyUsed") || data.hasExtra("inapp_message_broadcast"))) {
                Parcel pushParcel = Parcel.obtain();
                message.writeToParcel(pushParcel, 0);
                pushParcel.setDataPosition(0);
                pushMessage = Message.CREATOR.createFromParcel(pushParcel);
                pushMessage.type = "push";
            }

            // In-app content goes to the popup queue when in-app is enabled. Otherwise a message
            // without text is dropped, and one with text opens its URL or, failing that, logs a
            // deeplink.
            if (message.inapp != null && PrefsUtils.isInAppEnabled(context)) {
                PushLogger.logDebug("f", "Posting inApp message");
                inAppManager.taskQueue.offer(inAppManager.new PopupTask(message));
                inAppManager.runNextTask();
            } else {
                PushLogger.logDebug("f", "ReceiveMessage" + message);
                if (message.text == null || message.text.isEmpty()) {
                    return;
                }

                if (message.url != null) {
                    UrlHandler.openUrl(context, message.url);
                } else if (message.deeplink != null) {
                    PushLogger.logDebug("s", "Handle as deeplink");
                }

            }
        } catch (NullPointerException e2) {
            PushLogger.logDebug("f", "process intent aborted due to null value");
        }
    }
}
