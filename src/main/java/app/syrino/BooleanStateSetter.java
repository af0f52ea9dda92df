/*
 * Wraps a Compose MutableState as a one-argument callback that stores each Boolean it gets and
 * returns Unit; a null or non-Boolean argument throws.
 */
package app.syrino;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final MutableState state;

    public BooleanStateSetter(MutableState callback) {
        this.state = callback;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean)value).booleanValue();
        this.state.setValue((Boolean)value);
        return Unit.INSTANCE;
    }
}
