// Stand-in for the push SDK's connection manager (outside code that no registry serves), written
// from the calls of app/prefs/XtremePushHelperImpl. The tree's copy, src/main/java/app/push/
// ConnectionManager.kt, is another version of the SDK's internals and stays parked. The push
// service can't be reached, so no device update is ever queued for it.
package app.push;

import android.content.Context;

import push.core.PushLogger;

public final class ConnectionManager {

    private static ConnectionManager instance;

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /** Sends the next queued device update; there is none, as the push service can't be reached. */
    public void enqueueRetry(Context context) {
        if (context == null) {
            return;
        }
        PushLogger.logDebug("i", "No device update sent: the push service is not reachable");
    }
}
