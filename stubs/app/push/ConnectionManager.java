// Stand-in for the push SDK's connection manager (outside code that no registry serves), written
// from the calls of app/prefs/XtremePushHelperImpl. The tree's copy, src/main/java/app/push/
// ConnectionManager.kt, is another version of the SDK's internals and stays parked. The location
// check queue is written from the calls of app/location/GeoLocationHelper, init from the tree's copy. The push
// service can't be reached, so no device update is ever queued for it.
package app.push;

import android.content.Context;
import android.location.Location;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import push.core.PrefsUtils;
import push.core.PushLogger;

public final class ConnectionManager {

    private static ConnectionManager instance;

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * As the tree's copy starts: without a stored registration token, one is asked of Firebase
     * (when Play services are there), and TokenCompleteListener keeps it.
     */
    public void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context appContext = ctx.getApplicationContext();
        try {
            if (PrefsUtils.getString(appContext, "registration_iid", "").isEmpty()
                    && PrefsUtils.isPlayServicesAvailable(appContext)) {
                FirebaseApp.initializeApp(appContext);
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(appContext));
            }
        } catch (Exception e) {
            PushLogger.logDebug("ConnectionManager", "Init failed with error " + e.getMessage());
        }
    }

    /** Requests for the push service, run in order by processPendingRequests. */
    public final LinkedBlockingQueue<RequestTask> taskQueue = new LinkedBlockingQueue<>();

    /** Runs the queued requests until the queue is empty. */
    public void processPendingRequests() {
        RequestTask task;
        while (running && (task = taskQueue.poll()) != null) {
            task.execute();
        }
    }

    /** A request for the push service; the context is held weakly. */
    public abstract static class RequestTask {
        public final WeakReference<Context> contextRef;

        public RequestTask(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public void execute() {
        }
    }

    /** Asks the push service for the locations near a fix; it can't be reached, so none come back. */
    public static final class LocationCheckTask extends RequestTask {
        public final Location location;

        public LocationCheckTask(Context context, Location location) {
            super(context);
            this.location = location;
        }

        @Override
        public void execute() {
            if (contextRef.get() == null || location == null) {
                return;
            }
            PushLogger.logDebug("D", "No location check sent: the push service is not reachable");
        }
    }

    /** Cleared while the device waits for its registration; RegisterOnServerHandler sets it again. */
    public boolean running = true;

    /** True while a device update moved from updateQueue is being handled. */
    public boolean processing = false;

    /** Device updates waiting to be sent, released one at a time. */
    public final ArrayDeque<RequestTask> updateQueue = new ArrayDeque<>();

    /** Moves the next waiting device update, if any, into the request queue and runs it. */
    public void processUpdateQueue() {
        if (!updateQueue.isEmpty()) {
            processing = true;
            taskQueue.offer(updateQueue.poll());
            processPendingRequests();
        }
    }

    /** Sends the next queued device update; there is none, as the push service can't be reached. */
    public void enqueueRetry(Context context) {
        if (context == null) {
            return;
        }
        PushLogger.logDebug("i", "No device update sent: the push service is not reachable");
    }
}
