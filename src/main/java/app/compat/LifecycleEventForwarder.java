package app.compat;

import kotlin.jvm.functions.Function1;

// Forwards each lifecycle event to the callback.
public final class LifecycleEventForwarder implements androidx.lifecycle.x_2 {
    public final Function1 callback;

    public LifecycleEventForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void e(androidx.lifecycle.z_2 owner, androidx.lifecycle.s_2.a_2 listener) {
        callback.invoke(listener);
    }
}
