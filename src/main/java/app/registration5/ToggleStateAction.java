package app.registration5;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ToggleStateAction implements Function0 {
    public final /* synthetic */ v0_2 f$0;

    public /* synthetic */ ToggleStateAction(v0_2 mutableState) {
        this.f$0 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        v0_2 state = this.f$0;
        // Flips the stored Boolean. A null or non-Boolean value throws before anything is written.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
