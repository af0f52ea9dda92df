/*
 * Calls CurrencyItem with the captured currency, four booleans, modifier and click action whenever
 * invoked, casting the first argument to V.m_2.
 */
package app.currency.ui;

import V.V0_2;

import app.account2.AccountBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulContentInvoker implements Function2 {
    public final boolean checked;
    public final int changedFlags;
    public final boolean enabled;
    public final boolean expanded;
    public final AccountBalance.Currency item;
    public final Function0 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final boolean selected;

    /**
     * Argument order differs from field order: z goes to enabled, z2 to checked, z3 to expanded
     * and z4 to selected, with the modifier between z2 and z3.
     */
    public StatefulContentInvoker(AccountBalance.Currency currency, boolean z, boolean z2, androidx.compose.ui.d_2 modifier, boolean z3, boolean z4, Function0 function0, int i) {
        this.item = currency;
        this.enabled = z;
        this.checked = z2;
        this.modifier = modifier;
        this.expanded = z3;
        this.selected = z4;
        this.onClick = function0;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Values go out in constructor order, with the captured flags OR 1 passed through V0_2.a;
        // the Integer argument is only checked.
        CurrencyPickerKt.CurrencyItem(this.item, this.enabled, this.checked, this.modifier, this.expanded, this.selected, this.onClick, (V.m_2) obj, V0_2.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
