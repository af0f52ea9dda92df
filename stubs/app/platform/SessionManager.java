// Stand-in for the push SDK's session store (outside code that no registry serves), written from
// the calls of app/prefs/XtremePushHelperImpl. Sessions are kept in the app's files
// ("sessions_log.txt", as the tree's push/core/SessionWriter writes them); the push service that
// would receive them can't be reached, so none is uploaded.
package app.platform;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

import push.core.PushLogger;

public final class SessionManager {

    /** How many sessions are kept. */
    public static int max = 1000;

    /** When the current session started, in milliseconds. */
    public static long start = System.currentTimeMillis();

    /** The user id of the current session. */
    public static String sessionId = null;

    private SessionManager() {
    }

    /** The stored sessions by start second (JSON values); empty when none are stored. */
    @SuppressWarnings("unchecked")
    public static TreeMap<Long, String> buildEvents(WeakReference<Context> contextRef) {
        TreeMap<Long, String> events = new TreeMap<>();
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            return events;
        }
        File file = new File(context.getFilesDir(), "sessions_log.txt");
        if (!file.exists() || file.length() == 0) {
            return events;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            events.putAll((Map<Long, String>) in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            PushLogger.logException("z0", e);
        }
        return events;
    }

    /**
     * Stores the sessions; action 2 also starts a new session for sessionId. pendingEvents are the
     * sessions to upload, which the push service can't receive here.
     */
    public static void save(int action, String sessionId, WeakReference<Context> contextRef,
                            TreeMap<Long, String> sessions, TreeMap<Long, String> pendingEvents) {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null) {
            return;
        }
        File file = new File(context.getFilesDir(), "sessions_log.txt");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(sessions);
        } catch (IOException e) {
            PushLogger.logException("z0", e);
        }
        if (action == 2) {
            SessionManager.sessionId = sessionId;
            start = System.currentTimeMillis();
        }
    }
}
