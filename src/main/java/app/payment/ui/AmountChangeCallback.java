/*
 * One-argument callback that casts the new amount to BigDecimal and returns Unit without further
 * action. A null argument passes the cast; any other non-BigDecimal value throws
 * ClassCastException.
 */
package app.payment.ui;

import com.pelvevan.app.common.views.EnterAmountView;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmountChangeCallback implements Function1 {
    @Override
    public final Object invoke(Object newAmount) {
        BigDecimal amount = (BigDecimal) newAmount;

        int flag = EnterAmountView.DEFAULT_FLAGS;
        return Unit.INSTANCE;
    }
}
