/*
 * Each call hands the single FilterClickedAction instance to the wrapped callback and returns
 * Unit, discarding whatever the callback returns.
 */
package app.transactionhistory.ui;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationClickHandler implements Function0 {
    /**
     * Must accept a FilterClickedAction, since that is the only value it receives.
     */
    public final Function1 callback;

    public NavigationClickHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        TransactionHistoryAction.FilterClickedAction action =
                TransactionHistoryAction.FilterClickedAction.INSTANCE;
        callback.invoke(action);
        return Unit.INSTANCE;
    }
}
