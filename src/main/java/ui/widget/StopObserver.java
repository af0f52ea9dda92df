/*
 * Calls the change listener with false on every lifecycle event it receives, not only on stop; the
 * source and event are not inspected.
 */
package ui.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StopObserver implements LifecycleEventObserver {
    public final ScrollingListAdapter.ChangeListener listener;

    public StopObserver(ScrollingListAdapter.ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        listener.update(false);
    }
}
