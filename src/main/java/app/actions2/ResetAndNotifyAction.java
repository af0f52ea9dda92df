/*
 * Handles a click on one Language entry: it first writes false into the shared state, then reports
 * the stored item to $onItemClick.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndNotifyAction implements Function0<Unit> {
    public final Function1 $onItemClick;
    public final Language $item;
    public final MutableState $selectedItemName$delegate;

    public ResetAndNotifyAction(Function1 function1, Language language, MutableState mutableState) {
        this.$onItemClick = function1;
        this.$item = language;
        this.$selectedItemName$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The order matters: the state is already false when the callback runs, so any code inside
        // $onItemClick that reads this state sees false, not the earlier value.
        this.$selectedItemName$delegate.setValue(Boolean.FALSE);
        this.$onItemClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
