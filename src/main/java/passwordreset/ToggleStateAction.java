/*
 * Flips a Compose boolean state: each invoke reads the value, casts it to Boolean, and writes back
 * its negation.
 */
package passwordreset;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final MutableState state;

    public ToggleStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException for
        // null.
        boolean value = (Boolean) this.state.getValue();
        this.state.setValue(!value);
        return Unit.INSTANCE;
    }
}
