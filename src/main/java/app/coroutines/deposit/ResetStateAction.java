package app.coroutines.deposit;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final v0_2 visibleState;

    public ResetStateAction(v0_2 mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Writes null, not false, into the captured state on each call.
        this.visibleState.setValue(null);
        return Unit.INSTANCE;
    }
}
