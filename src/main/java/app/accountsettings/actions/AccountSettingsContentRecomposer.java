/*
 * Calls AccountSettingsContent again with the captured view model and change flags whenever it is
 * invoked with a Composer. It returns Unit.
 */
package app.accountsettings.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsScreen;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsContentRecomposer implements Function2 {

    public final AccountSettingsViewModel viewModel;

    /**
     * These are the flags from the original call. They are used on every invocation, and the
     * Integer argument of invoke is unboxed but ignored.
     */
    public final int changedFlags;

    public AccountSettingsContentRecomposer(AccountSettingsViewModel viewModel, int changedFlags) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags processes them for the
        // new call.
        AccountSettingsScreen.AccountSettingsContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
