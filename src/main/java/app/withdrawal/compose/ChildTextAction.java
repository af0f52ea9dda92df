/*
 * Compose callback that renders one info row from a string resource id and a text, forwarding its
 * stored flags to WithdrawalDialogsKt.showInfoRow.
 */
package app.withdrawal.compose;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChildTextAction implements Function2 {
    public final int flags;
    public final int resId;
    public final String text;

    public ChildTextAction(int i, String text, int i2) {
        this.resId = i;
        this.text = text;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always set before V0_2.a, so stored flags 6 go in as 7, and 7 stays 7.
        WithdrawalDialogsKt.showInfoRow(this.resId, this.text, composer, V0_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
