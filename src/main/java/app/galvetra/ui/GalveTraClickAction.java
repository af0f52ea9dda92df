/*
 * Adapts a one-argument callback into a no-argument action. Each invoke passes the single
 * HistoryAction.Refresh instance to the stored callback, drops its result and returns Unit.
 */
package app.galvetra.ui;

import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.HistoryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kotlin: { callback(HistoryAction.Refresh) }
public final class GalveTraClickAction implements Function0 {
    public final Function1 callback;
    public GalveTraClickAction(Function1 callback) { this.callback = callback; }
    @Override
    public Object invoke() {
        callback.invoke(HistoryAction.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
