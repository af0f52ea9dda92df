/*
 * Each invoke puts Boolean.FALSE into the captured Compose MutableState and hands back Unit, so it
 * can be passed wherever a Function0 is expected.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideFlagAction implements Function0 {
    public final MutableState visibleState;

    public HideFlagAction(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
