/*
 * Sends the single RefreshAction instance to the wrapped callback each time it is invoked, then
 * returns Unit and discards the callback's result.
 */
package app.transactionhistory.ui;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function0 {
    /**
     * Must accept a RefreshAction, the only value it is ever given.
     */
    public final Function1 callback;

    public ItemClickHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        TransactionHistoryAction.RefreshAction action =
                TransactionHistoryAction.RefreshAction.INSTANCE;
        callback.invoke(action);
        return Unit.INSTANCE;
    }
}
