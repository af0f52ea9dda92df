/*
 * Calls WithdrawalRequestsKt.CancelButton with the captured modifier and click action whenever
 * invoked, casting the first argument to V.m_2.
 */
package app.currency.ui;

import V.V0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentInvoker implements Function2 {
    public final int changedFlags;
    public final Function0 onClick;
    public final androidx.compose.ui.d_2 modifier;

    public ButtonContentInvoker(int i, androidx.compose.ui.d_2 modifier, Function0 function0) {
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be an Integer but is otherwise unused; the captured flags get
        // their lowest bit set and pass through V0_2.a.
        WithdrawalRequestsKt.CancelButton(V0_2.a(this.changedFlags | 1), (V.m_2) obj, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
