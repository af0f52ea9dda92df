/*
 * Restart lambda for the BankCardItem composable. It holds one payment method item, the selection
 * callback and the changed mask, and calls BankCardItem again with them and the Composer supplied
 * by Compose.
 */
package app.payment.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.payment.methods.PaymentMethodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectItemContent implements Function2 {
    public final PaymentMethodItem item;
    public final Function1 onSelect;
    public final int changedBits;

    public SelectItemContent(PaymentMethodItem item, Function1 function1, int changedBits) {
        this.item = item;
        this.onSelect = function1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        // Bit 0 is set before updateChangedFlags, so the re-run is forced instead of skipped even
        // when the item itself is unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        PaymentMethodComponentsKt.BankCardItem(
            this.item, 
            this.onSelect, 
            (Composer) composer, 
            updatedChanged);
            
        return Unit.INSTANCE;
    }
}
