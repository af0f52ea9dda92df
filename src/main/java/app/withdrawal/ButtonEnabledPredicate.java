/*
 * Evaluates three Compose states on each invoke, so the result follows their current values.
 */
package app.withdrawal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

// Kotlin: { !checkedState.value || (firstState.value && secondState.value) }
public final class ButtonEnabledPredicate implements Function0 {
    public final MutableState checkedState;
    public final State firstState;
    public final State secondState;
    public ButtonEnabledPredicate(MutableState checkedState, State firstState, State secondState) {
        this.checkedState = checkedState; this.firstState = firstState; this.secondState = secondState;
    }
    @Override
    public Object invoke() {
        // Example: if checked is false, the result is true and the other two states are not read.
        // If checked is true, both others must be true, so true, true, false gives false. All
        // three states must hold non-null Booleans.
        return !((Boolean) checkedState.getValue()) || (((Boolean) firstState.getValue()) && ((Boolean) secondState.getValue()));
    }
}
