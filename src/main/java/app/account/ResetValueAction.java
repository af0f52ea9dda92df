/*
 * Clears a Compose MutableState by setting it to null on each invoke and returns Unit.INSTANCE, so
 * the state must accept a null value.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetValueAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;

    public ResetValueAction(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
