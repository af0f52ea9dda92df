/*
 * Zero-argument callback that hands the Last7Days date range instance to the captured handler and
 * returns Unit.
 */
package app.lambda.transactions;

import com.pelvevan.domain.models.transactions.DateRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomRangeAction implements Function0 {
    public final Function1 onSelect;

    public CustomRangeAction(Function1 function1) {
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always sends Last7Days; no custom bounds are involved despite what the class is called.
        this.onSelect.invoke(DateRange.Last7Days.instance);
        return Unit.INSTANCE;
    }
}
