/*
 * Toggles one option of a shared integer selection: invoking it selects $value, and invoking it
 * again while $value is still selected resets the state to -1.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelectionAction implements Function0<Unit> {
    public final int $value;
    public final MutableState $selectedValue$delegate;

    public ToggleSelectionAction(int value, MutableState mutableState) {
        this.$value = value;
        this.$selectedValue$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MutableState mutableState = this.$selectedValue$delegate;
        // The state is read fresh on each invoke and must hold a Number; anything else throws
        // ClassCastException.
        int selectedValue = ((Number) mutableState.getValue()).intValue();
        // Example: with a $value of 3, a state of 3 becomes -1, and a state of 5 or -1 becomes 3.
        // A $value of -1 always leaves the state at -1.
        int value = this.$value;
        // Selecting the already selected value clears the selection.
        mutableState.setValue(Integer.valueOf(value == selectedValue ? -1 : value));
        return Unit.INSTANCE;
    }
}
