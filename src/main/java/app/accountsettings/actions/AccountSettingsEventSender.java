/*
 * Sends the single LogoutAction instance to the captured onAction callback each time it is
 * invoked.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountSettingsEventSender implements Function0 {

    /**
     * Invoked unconditionally, so a null callback throws NullPointerException when the action
     * fires.
     */
    public final Function1 onAction;

    public AccountSettingsEventSender(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountSettingsAction.LogoutAction logoutAction = AccountSettingsAction.LogoutAction.INSTANCE;
        this.onAction.invoke(logoutAction);
        return Unit.INSTANCE;
    }
}
