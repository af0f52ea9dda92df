package app.currency.ui;

import V.v0_2;

import app.account2.AccountBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0 {
    public final Function1 onSelect;
    public final AccountBalance.Currency item;
    public final v0_2 state$delegate;

    public ToggleStateAction(Function1 function1, AccountBalance.Currency currency, v0_2 mutableState) {
        this.onSelect = function1;
        this.item = currency;
        this.state$delegate = mutableState;
    }

    public final Object invoke() {
        boolean z = false;
        // Inverts the stored flag, treating the current value as non-null.
        if (!((Boolean) this.state$delegate.getValue()).booleanValue()) {
            z = true;
        }
        // The state is flipped before onSelect runs, so the callback sees the new value. The item
        // is passed on both selection and deselection.
        this.state$delegate.setValue(Boolean.valueOf(z));
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
