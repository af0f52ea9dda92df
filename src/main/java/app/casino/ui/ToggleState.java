/*
 * Flips the Boolean held in a MutableState on each call, so two calls restore the original value.
 */
package app.casino.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleState implements Function0 {

    public final MutableState state;

    public ToggleState(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.state;
        // The state must hold a non-null Boolean; anything else throws ClassCastException or
        // NullPointerException here.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
