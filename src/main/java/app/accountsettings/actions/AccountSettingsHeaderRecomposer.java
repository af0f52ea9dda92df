/*
 * Calls the AccountSettingsItem composable again with the captured entry, click callback, view
 * state and change flags whenever it is invoked with a Composer. It returns Unit.
 */
package app.accountsettings.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.settings.model.AccountSettingsEntry;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsHeaderRecomposer implements Function2 {

    /**
     * The settings entry that the item displays. It is passed through unchanged.
     */
    public final AccountSettingsEntry entry;

    /**
     * The click handler that the item receives, passed through as captured.
     */
    public final Function0 onClick;

    /**
     * The view state given to the item on every call.
     */
    public final AccountSettingsViewState viewState;

    /**
     * These are the flags from the first call. The Integer argument of invoke is ignored in favour
     * of them, with bit 0 ORed in before updateChangedFlags.
     */
    public final int changedFlags;

    public AccountSettingsHeaderRecomposer(AccountSettingsEntry entry, Function0 onClick, AccountSettingsViewState viewState, int changedFlags) {
        this.entry = entry;
        this.onClick = onClick;
        this.viewState = viewState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // This is the same call AccountSettingsRowRecomposer makes. Both drive AccountSettingsItem
        // with four captured values.
        AccountSettingsScreen.AccountSettingsItem(this.entry, this.onClick, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
