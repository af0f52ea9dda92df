/*
 * Sets a captured Compose MutableState to Boolean.FALSE whenever invoked, returning Unit so it can
 * serve as a Kotlin Function0 callback.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableState visibleState;

    public ClearFlagAction(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
