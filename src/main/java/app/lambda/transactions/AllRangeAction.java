/*
 * Zero-argument callback that sends the Confirm date-range event to the captured handler and
 * returns Unit.
 */
package app.lambda.transactions;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AllRangeAction implements Function0 {
    public final Function1 onSelect;

    public AllRangeAction(Function1 function1) {
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Confirm is a single shared instance, so every invocation delivers the identical event
        // object.
        this.onSelect.invoke(DateRangeEvent.Confirm.INSTANCE);
        return Unit.INSTANCE;
    }
}
