/*
 * Turns each activity lifecycle callback into a LifecycleStateChange and passes it to events
 * through its b call. Each change holds the activity weakly, so a reader must handle a cleared
 * reference. Only creation carries the saved-state bundle. The other callbacks route through
 * dispatchEvent with a null bundle, and saving instance state sends nothing.
 */
package app.lifecycle.events

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import Lc.H_2
import bc.d_2
import Oc.d0_2
import Oc.f0_2
import java.lang.ref.WeakReference

/** Publishes activity lifecycle callbacks as [LifecycleStateChange] events. */
class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    // Shared flow with a replay of one event
    val events: d0_2<LifecycleStateChange> = f0_2.b(1, 0, null, 6)

    val scope: H_2 = d_2.c.e().b()

    override fun onActivityPaused(activity: Activity) {
        dispatchEvent(activity, Lifecycle.Event.ON_PAUSE)
    }

    override fun onActivityStopped(activity: Activity) {
        dispatchEvent(activity, Lifecycle.Event.ON_STOP)
    }

    /**
     * This is built inline rather than through dispatchEvent so that savedInstanceState, which is
     * null on a first launch, travels with ON_CREATE.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        events.b(
            LifecycleStateChange(
                activity = WeakReference(activity),
                event = Lifecycle.Event.ON_CREATE,
                bundle = savedInstanceState
            )
        )
    }

    override fun onActivityStarted(activity: Activity) {
        dispatchEvent(activity, Lifecycle.Event.ON_START)
    }

    override fun onActivityResumed(activity: Activity) {
        dispatchEvent(activity, Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityDestroyed(activity: Activity) {
        dispatchEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // Noop
    }

    /**
     * Every callback except creation and save-state uses this, so their bundle is always null.
     */
    private fun dispatchEvent(activity: Activity, event: Lifecycle.Event) {
        events.b(
            LifecycleStateChange(
                activity = WeakReference(activity),
                event = event,
                bundle = null
            )
        )
    }
}
