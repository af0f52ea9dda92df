/*
 * Bridges a platform checked-change callback to the optional onCheckedChange function held by an
 * AccountSettingsButton, passing the new checked state on as a boxed Boolean.
 */
package app.accountsettings.actions;

import android.widget.CompoundButton;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;

import kotlin.jvm.functions.Function1;

public final class AccountSettingsButtonCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AccountSettingsButton button;

    public AccountSettingsButtonCheckListener(AccountSettingsButton button) {
        this.button = button;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The function is read from the button at each change, not stored when the listener is
        // built. When it is null, the change is ignored.
        Function1 function1 = this.button.onCheckedChange;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(isChecked));
        }
    }
}
