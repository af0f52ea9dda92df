/*
 * No-argument callback that reads EnterAmountView.DEFAULT_FLAGS and returns Unit, performing no
 * further action when invoked.
 */
package app.payment.ui;

import com.pelvevan.app.common.views.EnterAmountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmountEmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        int flag = EnterAmountView.DEFAULT_FLAGS;
        return Unit.INSTANCE;
    }
}
