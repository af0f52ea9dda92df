/*
 * One-argument callback for the simplified amount view. It casts the new amount to BigDecimal and
 * returns Unit without further action; a non-BigDecimal argument throws ClassCastException.
 */
package app.payment.ui;

import com.pelvevan.app.common.views.EnterAmountViewSimplified;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimplifiedAmountChangeCallback implements Function1 {
    @Override
    public final Object invoke(Object newAmount) {
        BigDecimal amount = (BigDecimal) newAmount;

        int flag = EnterAmountViewSimplified.DEFAULT_FLAG;
        return Unit.INSTANCE;
    }
}
