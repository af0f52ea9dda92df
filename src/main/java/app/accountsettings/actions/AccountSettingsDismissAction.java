/*
 * A single Function0 that runs one of two actions chosen by kind. Kind 0 wraps the payload entry
 * in a MenuItemClickedAction and passes it to the target callback. Any other kind sets the payload
 * state to false and then asks the WithdrawalViewModel target to reload.
 */
package app.accountsettings.actions;

import androidx.compose.runtime.MutableState;
import app.settings.model.AccountSettingsEntry;
import app.withdrawal.WithdrawalViewModel;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountSettingsDismissAction implements Function0 {

    /**
     * Only 0 selects the menu-click branch; every other value falls to the default branch. Target
     * and payload must therefore have the types the chosen branch casts them to, or a
     * ClassCastException follows.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AccountSettingsAction.MenuItemClickedAction clickedAction = new AccountSettingsAction.MenuItemClickedAction((AccountSettingsEntry) this.payload);
                ((Function1) this.target).invoke(clickedAction);
                return Unit.INSTANCE;
            // The state is set to false first, and reloadOnDataRefresh runs only after that write.
            default:
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                ((WithdrawalViewModel) this.target).reloadOnDataRefresh();
                return Unit.INSTANCE;
        }
    }

    public AccountSettingsDismissAction(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
