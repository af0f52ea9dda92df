package app.coroutines.deposit;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes null into the captured state on every call.
 */
public final class ClearMessageAction implements Function0 {
    public final v0_2 visibleState;

    public ClearMessageAction(v0_2 mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(null);
        return Unit.INSTANCE;
    }
}
