// Stand-in for the push SDK's session store (outside code that no registry serves), written from
// the calls of app/prefs/XtremePushHelperImpl and the tree's push/core SessionWriter and
// SessionUploader. Sessions are kept in the app's files ("sessions_log.txt"); each store is handed
// to the tree's SessionWriter, which writes them and sends the pending ones to the push service
// through SessionUploader (it can't be reached, so none arrives).
package app.platform;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import push.core.PushLogger;
import push.core.SessionWriter;

public final class SessionManager {

    /** How many sessions are kept. */
    public static int max = 1000;

    /** When the current session started, in milliseconds. */
    public static long start = System.currentTimeMillis();

    /** While true, pending sessions are on their way to the push service. */
    public static boolean uploading = false;

    /** Whether a session is running. */
    public static boolean sessionActive = false;

    /** The context of the running session. */
    public static WeakReference contextRef = new WeakReference<>(null);

    /** Runs the session writes one after another, off the caller's thread. */
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    private SessionManager() {
    }

    public static TreeMap<Long, String> buildEvents(WeakReference<Context> contextRef) {
        return readPendingSessions(contextRef);
    }

    /** The stored sessions by start second (JSON values); empty when none are stored. */
    @SuppressWarnings("unchecked")
    public static TreeMap<Long, String> readPendingSessions(WeakReference contextRef) {
        TreeMap<Long, String> events = new TreeMap<>();
        Context context = contextRef == null ? null : (Context) contextRef.get();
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

    public static void save(int action, String sessionId, WeakReference<Context> contextRef,
                            TreeMap<Long, String> sessions, TreeMap<Long, String> pendingEvents) {
        writeSession(action, sessionId, contextRef, sessions, pendingEvents);
    }

    /**
     * Stores the sessions; action 2 also starts a new session for sessionId, 1 sends
     * pendingEvents, 0 ends the session and -1 ends an upload (see SessionWriter).
     */
    public static void writeSession(int action, String sessionId, WeakReference contextRef,
                                    TreeMap sessions, TreeMap pendingEvents) {
        writer.execute(new SessionWriter(action, sessionId, contextRef, sessions, pendingEvents));
    }
}
