/*
 * Flips a boolean MutableState each time it is invoked.
 */
package app.registration5;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ToggleStateAction implements Function0 {
    public final /* synthetic */ MutableState flag;

    public /* synthetic */ ToggleStateAction(MutableState flag) {
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.flag;
        // The value is read and then written back inverted, so false becomes true and true becomes
        // false. A null or non-Boolean value throws before anything is written.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
