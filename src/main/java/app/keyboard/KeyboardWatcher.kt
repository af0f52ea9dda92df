package app.keyboard

import android.app.Activity
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import java.lang.ref.WeakReference

/**
 * Holds, weakly, the activity whose root view a keyboard layout listener was added to and that
 * listener, so the fragment can remove it when its view is destroyed.
 */
class KeyboardWatcher(activity: Activity, listener: OnGlobalLayoutListener) {
    val activityRef = WeakReference(activity)
    val listenerRef = WeakReference(listener)
}
