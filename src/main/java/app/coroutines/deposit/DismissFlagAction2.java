/*
 * Writes Boolean.FALSE into a captured Compose MutableState every time it is invoked and returns
 * Unit, fitting a Kotlin Function0 callback.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissFlagAction2 implements Function0 {
    public final MutableState visibleState;

    public DismissFlagAction2(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
