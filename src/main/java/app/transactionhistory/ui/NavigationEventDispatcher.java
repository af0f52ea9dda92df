/*
 * Turns a click into one of two fixed actions for the callback. Kind 0 sends OpenActiveBetsAction,
 * and any other kind sends the ChangeLanguage action from the menu actions package.
 */
package app.transactionhistory.ui;

import app.menu.actions.Action;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Sends a fixed action to the callback, selected by {@code kind}. */
public final class NavigationEventDispatcher implements Function0 {
    /**
     * Only 0 is tested: 1, -1 and every other value send ChangeLanguage.
     */
    public final int kind;
    /**
     * Must accept both a TransactionHistoryAction and an Action, because either may reach it
     * depending on kind.
     */
    public final Function1 callback;

    public NavigationEventDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                TransactionHistoryAction.OpenActiveBetsAction action =
                        TransactionHistoryAction.OpenActiveBetsAction.INSTANCE;
                callback.invoke(action);
                return Unit.INSTANCE;
            default:
                Action.ChangeLanguage languageAction = Action.ChangeLanguage.INSTANCE;
                callback.invoke(languageAction);
                return Unit.INSTANCE;
        }
    }
}
