/*
 * Wraps a one-argument callback and a fixed MenuItem as a no-argument function. Each invoke passes
 * that same stored item to the callback and returns Unit, so the call can be handed around without
 * its argument.
 */
package app.compose;

import app.settings.model.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchRunnable implements Function0 {
    public final Function1 callback;
    public final MenuItem event;

    public ActionDispatchRunnable(Function1 callback, MenuItem event) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped, and the caller always gets Unit instead.
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
