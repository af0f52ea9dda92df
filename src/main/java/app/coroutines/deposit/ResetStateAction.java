/*
 * Puts null into a captured Compose MutableState on each invoke, so the state must accept null,
 * and returns Unit as a Function0.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final MutableState visibleState;

    public ResetStateAction(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(null);
        return Unit.INSTANCE;
    }
}
