/*
 * Restart lambda for BoostRewardsViewKt.ActionBar. It stores the payment option, the click handler
 * and the changed mask, and calls ActionBar again with them and the supplied Composer. Unlike the
 * menu lambdas, it adjusts the mask through the app's ChangedFlags.update after OR-ing in bit 0.
 */
package app.payment.ui;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import app.model.PaymentOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarContent implements Function2 {
    public final PaymentOption state;
    public final Function0 onClick;
    public final int changedBits;

    public ActionBarContent(PaymentOption paymentOption, Function0 function0, int changedBits) {
        this.state = paymentOption;
        this.onClick = function0;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        int updatedChanged = ChangedFlags.update(this.changedBits | 1);

        BoostRewardsViewKt.ActionBar(this.state, this.onClick, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
