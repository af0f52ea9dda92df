/*
 * Calls the SectionTitle composable again with the captured title text and change flags whenever
 * it is invoked with a Composer.
 */
package app.accountsettings.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsTitleRecomposer implements Function2 {

    /**
     * The text shown by SectionTitle. It is passed through without changes.
     */
    public final String title;

    /**
     * The flags from the original call. They stand in for the ignored Integer argument after bit 0
     * is set and updateChangedFlags runs.
     */
    public final int changedFlags;

    public AccountSettingsTitleRecomposer(String title, int changedFlags) {
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        AccountSettingsScreen.SectionTitle(this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
