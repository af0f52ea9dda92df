package app.actions;

import app.button.DropdownField;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagResetAction implements Function0 {

    public final Object state;
    public final int kind;

    public FlagResetAction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 sends SetTimeOut to a Function1; any other kind sets the MutableState state to false.
        switch (kind) {
            case 0:
                ConfirmDialogEvent.OnSetTimeOut event = ConfirmDialogEvent.OnSetTimeOut.INSTANCE;
                ((Function1) state).invoke(event);
                return Unit.INSTANCE;
            default:
                int size = DropdownField.defaultSize;
                // state must be a MutableState here, and it is always set to false rather than toggled.
                MutableState state = (MutableState) this.state;
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
