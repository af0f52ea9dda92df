/*
 * One-argument callback that unboxes the checked value, so the value must be a non-null Boolean,
 * and then returns Unit with no further action.
 */
package app.payment.ui;

import com.pelvevan.app.common.views.AppSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchChangeCallback implements Function1 {
    @Override
    public final Object invoke(Object checked) {
        ((Boolean) checked).booleanValue();

        int flag = AppSwitch.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }
}
