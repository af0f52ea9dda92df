/*
 * Adapts a Kotlin one-argument function to LifecycleEventObserver; the owner is dropped, so the
 * callback sees only the Lifecycle.Event.
 */
package app.compat;

import kotlin.jvm.functions.Function1;

// Forwards each lifecycle event to the callback.
public final class LifecycleEventForwarder implements androidx.lifecycle.LifecycleEventObserver {
    public final Function1 callback;

    public LifecycleEventForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event listener) {
        // The callback's return value is discarded.
        callback.invoke(listener);
    }
}
