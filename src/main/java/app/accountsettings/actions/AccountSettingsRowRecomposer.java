/*
 * Calls AccountSettingsItem again with its captured arguments when given a Composer. It matches
 * AccountSettingsHeaderRecomposer in fields and in the call it makes.
 */
package app.accountsettings.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.settings.model.AccountSettingsEntry;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsRowRecomposer implements Function2 {

    /**
     * The entry rendered by the item, passed through as captured.
     */
    public final AccountSettingsEntry entry;

    /**
     * The callback run when the item is clicked.
     */
    public final Function0 onClick;

    /**
     * The view state handed to AccountSettingsItem on each invocation.
     */
    public final AccountSettingsViewState viewState;

    /**
     * Flags from the original call. They are reused instead of the Integer that invoke receives,
     * with bit 0 set before updateChangedFlags.
     */
    public final int changedFlags;

    public AccountSettingsRowRecomposer(AccountSettingsEntry entry, Function0 onClick, AccountSettingsViewState viewState, int changedFlags) {
        this.entry = entry;
        this.onClick = onClick;
        this.viewState = viewState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The arguments go in the order the item expects: entry, onClick, viewState, then composer
        // and flags.
        AccountSettingsScreen.AccountSettingsItem(this.entry, this.onClick, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
