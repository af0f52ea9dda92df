/*
 * Handles a switch change: it stores the new Boolean in checkedState, optionally sets or clears a
 * validation result, and then reports the change through the active callback.
 */
package app.registration5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.validation.ValidationFailReason;
import app.validation.ValidationResult;

public final class SwitchChangeHandler implements Function1 {

    public final boolean error;
    public final Function3 active;
    public final String action;
    public final androidx.compose.runtime.MutableState checkedState;
    public final androidx.compose.runtime.MutableState preview;

    public SwitchChangeHandler(
            boolean error,
            Function3 active,
            String action,
            androidx.compose.runtime.MutableState checkedState,
            androidx.compose.runtime.MutableState preview) {
        this.error = error;
        this.active = active;
        this.action = action;
        this.checkedState = checkedState;
        this.preview = preview;
    }

    public final Object invoke(Object p1) {
        Boolean checked = (Boolean)p1;
        // Unboxed before any state is set, so a null argument throws and nothing is updated.
        boolean isChecked = checked;
        this.checkedState.setValue(checked);
        // When error is set, unchecking stores a ValidationError with UnknownError and checking
        // clears it to null. When error is false, the preview state is left alone.
        if (this.error) {
            ValidationResult validation;
            if (isChecked) {
                validation = null;
            } else {
                validation = new ValidationResult.ValidationError(ValidationFailReason.UnknownError.INSTANCE);
            }

            this.preview.setValue(validation);
        }

        // The callback receives the action key, "true" or "false" as text, and Boolean.TRUE. For
        // example, unchecking sends (action, "false", true).
        String text = String.valueOf(isChecked);
        this.active.invoke(this.action, text, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
