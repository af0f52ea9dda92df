/*
 * Sets a shared boolean state to true on each invoke; repeated calls leave it true, and every call
 * returns Unit.
 */
package app.buttons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState $dragging$delegate;

public SetTrueAction(MutableState $dragging$delegate) {
    this.$dragging$delegate = $dragging$delegate;
}

@Override
public final Object invoke() {
    this.$dragging$delegate.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
}
}
