/*
 * Flips a boolean state and then reports the captured currency to the selection callback.
 */
package app.currency.ui;

import androidx.compose.runtime.MutableState;

import app.account2.AccountBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0<Unit> {
    public final Function1 onSelect;
    public final AccountBalance.Currency2 item;
    public final MutableState<Boolean> state$delegate;

    public ToggleStateAction(Function1 function1, AccountBalance.Currency2 currency, MutableState<Boolean> mutableState) {
        this.onSelect = function1;
        this.item = currency;
        this.state$delegate = mutableState;
    }

    public final Unit invoke() {
        boolean newValue = false;
        // Unboxing throws NullPointerException if the state holds null.
        if (!this.state$delegate.getValue().booleanValue()) {
            newValue = true;
        }
        // The state is written before the callback runs, so a callback that reads it sees the new
        // value.
        this.state$delegate.setValue(Boolean.valueOf(newValue));
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
