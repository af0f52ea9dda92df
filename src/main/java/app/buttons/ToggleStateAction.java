/*
 * Flips a shared boolean state on each invoke, so two calls bring it back to its starting value.
 */
package app.buttons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final MutableState $locked$delegate;

public ToggleStateAction(MutableState $locked$delegate) {
    this.$locked$delegate = $locked$delegate;
}

@Override
public final Object invoke() {
    MutableState mutableState = this.$locked$delegate;
    // The new value is the negation of the value read just before, with no lock around the read
    // and the write; a null value throws when it is unboxed.
    mutableState.setValue(!((Boolean) mutableState.getValue()));
    return Unit.INSTANCE;
}
}
