/*
 * Replays one GalveTraItemRow call. invoke casts the first argument to Composer, calls
 * GalveTraComposables.GalveTraItemRow with the stored item and modifier, and returns Unit.
 */
package app.galvetra.ui;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraComposables;
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraItem;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable GalveTraItemRow wrapper
public final class GalveTraItemWrapper implements Function2 {
    /**
     * Captures one GalveTraItemRow call. The state and modifier are reused unchanged on every
     * invoke.
     */
    public final GalveTraItem.Item state;
    public final d_2 modifier;
    /**
     * These are the caller's change flags. invoke ORs in 1 before passing them through
     * ChangedFlags.updateChangedFlags, so the lowest bit is set whatever value was stored.
     */
    public final int changedFlags;
    public GalveTraItemWrapper(GalveTraItem.Item state, d_2 modifier, int changedFlags) {
        this.state = state; this.modifier = modifier; this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        d_2 _modifier = modifier;
        // The Object passed as the second argument is never read. A first argument that is not a
        // Composer throws ClassCastException.
        GalveTraComposables.GalveTraItemRow(state, _modifier, (Composer) composer,
            ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
