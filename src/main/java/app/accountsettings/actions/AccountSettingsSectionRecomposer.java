/*
 * Calls the SettingsGroupList composable again when invoked with a Composer. It passes the
 * captured settings structure, view state and action callback along with the change flags.
 */
package app.accountsettings.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.settings.model.AccountSettingsStructure;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsSectionRecomposer implements Function2 {

    /**
     * The settings structure that the group list renders.
     */
    public final AccountSettingsStructure structure;

    /**
     * The view state handed to the list unchanged.
     */
    public final AccountSettingsViewState viewState;

    /**
     * The callback that receives actions raised from inside the list.
     */
    public final Function1 onAction;

    /**
     * These flags come from the first call and replace the unused Integer argument. They pass
     * through updateChangedFlags with bit 0 ORed in.
     */
    public final int changedFlags;

    public AccountSettingsSectionRecomposer(AccountSettingsStructure structure, AccountSettingsViewState viewState, Function1 onAction, int changedFlags) {
        this.structure = structure;
        this.viewState = viewState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The order of arguments matches SettingsGroupList: structure, viewState, onAction, then
        // composer and flags.
        AccountSettingsScreen.SettingsGroupList(this.structure, this.viewState, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
