/*
 * Redraws WithdrawalRequestList with the captured items and both callbacks when invoked with a
 * Composer and an Integer.
 */
package app.currency.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentInvoker implements Function2 {
    public final int changedFlags;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onToggle;

    public ListContentInvoker(List list, Function1 onSelect, Function1 onToggle, int changedFlags) {
        this.items = list;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The incoming Integer is unboxed but ignored; the captured flags get their lowest bit set
        // and pass through updateChangedFlags, and a non-Composer first argument throws
        // ClassCastException.
        WithdrawalRequestsKt.WithdrawalRequestList(this.items, this.onSelect, this.onToggle, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
