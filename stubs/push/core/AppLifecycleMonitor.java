// Stand-in for the push SDK's app lifecycle monitor (outside code that no registry serves), written
// from the calls of the tree's app/push senders (TagLoadTask, ActivityAwareSender) and
// app/util/XPushManager: it holds the listeners that the senders add. The SDK's tracker that tells them
// of the app's activities is not rebuilt (nothing in the tree builds such a sender). The tree's
// copies name the listener's callbacks in three ways; each is declared here.
package push.core;

import android.app.Activity;

import java.util.ArrayList;

public final class AppLifecycleMonitor {

    private static AppLifecycleMonitor instance;

    public final ArrayList<AppLifecycleListener> listeners = new ArrayList<>();

    public static synchronized AppLifecycleMonitor getInstance() {
        if (instance == null) {
            instance = new AppLifecycleMonitor();
        }
        return instance;
    }

    /** Told of the app's activities; each callback does nothing unless a listener takes it. */
    public interface AppLifecycleListener {
        default void onStart() {
        }

        default void onResume(Activity activity) {
        }

        default void onPause(Activity activity) {
        }

        default void onStop() {
        }

        default void onActivityResumed(Activity activity) {
        }

        default void onActivityPaused(Activity activity) {
        }

        default void onActivityStopped() {
        }
    }
}
