/*
 * Holds two no-argument callbacks and change flags for MainMenuScreen.ActionButtons, so the
 * buttons can be recomposed later with a supplied Composer. Each invoke renders them with the same
 * stored callbacks.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.MainMenuScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainMenuBarRenderer implements Function2 {
    public final Function0 onBack;
    public final Function0 onAction;
    public final int changed;

    public MainMenuBarRenderer(Function0 onBack, Function0 onAction, int changed) {
        this.onBack = onBack;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Integer) force).intValue();
        // The flags are worked out from the stored value; the call's own Integer argument is not
        // used beyond its cast.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MainMenuScreen.ActionButtons(this.onBack, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
