package app.casino.ui;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips a Boolean state on each call. The holder must already contain a non-null Boolean, or
 * unboxing throws.
 */
public final class ToggleState implements Function0 {

    public final v0_2 state;

    public ToggleState(v0_2 state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        v0_2 state = this.state;
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
