package app.registration5;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ToggleStateAction implements Function0 {
    public final /* synthetic */ MutableState f$0;

    public /* synthetic */ ToggleStateAction(MutableState mutableState) {
        this.f$0 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.f$0;
        // Flips the stored Boolean. A null or non-Boolean value throws before anything is written.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
