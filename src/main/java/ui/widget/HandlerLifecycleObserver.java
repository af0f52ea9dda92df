/*
 * On destruction, cancels pending posts of the reset callback on the handler and unregisters
 * itself, so the callback does not run after the owner is gone and no further events arrive; other
 * events are ignored.
 */
package ui.widget;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HandlerLifecycleObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final ResetRunnable callback;

    public HandlerLifecycleObserver(Handler handler, ResetRunnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(callback);
            source.getLifecycle().removeObserver(this);
        }
    }
}
