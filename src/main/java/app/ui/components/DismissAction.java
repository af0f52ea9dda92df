/*
 * Turns a no-argument callback into one that sends the single ResponsibleGamingAction.DismissEvent
 * instance to the wrapped handler. The handler's result is discarded and Unit is returned.
 */
package app.ui.components;

import app.responsiblegaming.ResponsibleGamingAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final Function1 onAction;

    public DismissAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(ResponsibleGamingAction.DismissEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
