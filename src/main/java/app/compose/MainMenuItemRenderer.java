/*
 * Keeps a MainMenuViewModel2 and change flags so MainMenuScreen.MainMenuEntry can be re-run with
 * whatever Composer is passed in. invoke returns Unit after rendering.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.MainMenuScreen;
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainMenuItemRenderer implements Function2 {
    public final MainMenuViewModel2 menu;
    public final int changed;

    public MainMenuItemRenderer(MainMenuViewModel2 menu, int changed) {
        this.menu = menu;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Integer) force).intValue();
        // Bit 1 is ORed into the stored flags; the second argument is only unboxed, so its value
        // does not change the result.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MainMenuScreen.MainMenuEntry(this.menu, composer, flags);
        return Unit.INSTANCE;
    }
}
