/*
 * Calls the DividerItem composable again with a given Composer. DividerItem takes no arguments
 * besides the Composer and flags, so only the change flags are captured.
 */
package app.accountsettings.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsFooterRecomposer implements Function2 {

    public final int changedFlags;

    public AccountSettingsFooterRecomposer(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The Integer passed to invoke is unboxed and discarded. Instead, the captured flags with
        // bit 0 set go through updateChangedFlags.
        AccountSettingsScreen.DividerItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
