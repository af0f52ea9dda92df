package app.coroutines.deposit;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction2 implements Function0 {
    public final v0_2 visibleState;

    public ResetFlagAction2(v0_2 mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Sets the captured flag to false on every call.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
