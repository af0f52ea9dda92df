package app.coroutines.deposit;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes Boolean.FALSE into the captured state on every call, whatever it held before.
 */
public final class ClearFlagAction implements Function0 {
    public final v0_2 visibleState;

    public ClearFlagAction(v0_2 mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
