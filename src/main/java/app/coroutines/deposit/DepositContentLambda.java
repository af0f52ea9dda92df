/*
 * Calls the PaymentMethodItem composable with a captured item, dismiss callback, enabled flag and
 * two bit fields, as a Kotlin Function2 whose first argument is cast to m_2.
 */
package app.coroutines.deposit;

import V.V0_2;
import V.m_2;

import app.payment.methods.PaymentMethodItem;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DepositContentLambda implements Function2 {
    public final PaymentMethodItem item;
    public final Function0 onDismiss;
    public final int changedBits;
    /**
     * Passed through unchanged on every call, unlike changedBits.
     */
    public final int defaultBits;
    public final boolean enabled;

    /**
     * Argument order is item, callback, enabled, changedBits, defaultBits, so swapping the two
     * ints would silently swap their roles.
     */
    public DepositContentLambda(PaymentMethodItem paymentMethodItem, Function0 function0, boolean z, int i, int i2) {
        this.item = paymentMethodItem;
        this.onDismiss = function0;
        this.enabled = z;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // Only changedBits gets bit 0 set, so 2 becomes 3, and goes through V0_2.a; defaultBits
        // goes straight through.
        DepositScreenKt.PaymentMethodItem(this.item, this.onDismiss, this.enabled, composer, V0_2.a(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
