/*
 * Sends the Menu toolbar event to the captured Function1 on each call and returns Unit, regardless
 * of the handler's own result.
 */
package app.casino.ui;

import com.pelvevan.casino.ui.screens.game.GameToolbarEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {

    /**
     * Receives GameToolbarEvent.Menu.INSTANCE on every invoke.
     */
    public final Function1 onEvent;

    public SelectionAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GameToolbarEvent.Menu menu = GameToolbarEvent.Menu.INSTANCE;
        this.onEvent.invoke(menu);
        return Unit.INSTANCE;
    }
}
