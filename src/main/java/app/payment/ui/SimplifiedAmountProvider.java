/*
 * No-argument provider whose result depends on kind. Kinds 0 and 1 both return Unit. Any other
 * kind returns the value built by Brand.Companion.create.
 */
package app.payment.ui;

import com.pelvevan.app.common.views.EnterAmountViewSimplified;

import app.betting.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimplifiedAmountProvider implements Function0 {
    public final int kind;

    public SimplifiedAmountProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int flag = EnterAmountViewSimplified.DEFAULT_FLAG;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // Calling getClass on Brand.instance makes a null instance throw
                // NullPointerException before create runs.
                Brand.instance.getClass();
                return Brand.Companion.create();
        }
    }
}
