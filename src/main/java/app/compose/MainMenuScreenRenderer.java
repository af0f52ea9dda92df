/*
 * Re-runs MainMenuScreen.VersionInfo with a supplied Composer, using only the change flags stored
 * at construction.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.MainMenuScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainMenuScreenRenderer implements Function2 {
    public final int changed;

    public MainMenuScreenRenderer(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Integer) force).intValue();
        // The Integer argument is cast and unboxed only, and the flags always come from the stored
        // field.
        MainMenuScreen.VersionInfo(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
