/*
 * Re-runs CurrencyPicker with the captured balance and change callback when invoked with a
 * Composer and an Integer.
 */
package app.currency.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account2.AccountBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateChangeInvoker implements Function2 {
    public final int changedFlags;
    public final Function1 onChange;
    public final AccountBalance state;

    public StateChangeInvoker(AccountBalance accountBalance, Function1 function1, int changedFlags) {
        this.state = accountBalance;
        this.onChange = function1;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Only the captured flags are used, with the lowest bit set and passed through
        // updateChangedFlags; the incoming Integer is unboxed and dropped.
        CurrencyPickerKt.CurrencyPicker(this.state, this.onChange, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
