/*
 * Clears a captured Compose MutableState by writing null into it on each invoke, returning Unit so
 * it fits a Kotlin Function0 callback slot.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearMessageAction implements Function0 {
    public final MutableState visibleState;

    public ClearMessageAction(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(null);
        return Unit.INSTANCE;
    }
}
