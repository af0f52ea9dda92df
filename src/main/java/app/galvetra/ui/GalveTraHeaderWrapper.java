/*
 * Replays a GalveTraHeader call. invoke casts its first argument to Composer and calls
 * GalveTraComposables.GalveTraHeader with the stored modifier.
 */
package app.galvetra.ui;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraComposables;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable GalveTraHeader wrapper
public final class GalveTraHeaderWrapper implements Function2 {
    /**
     * Captures the modifier and flags of one GalveTraHeader call.
     */
    public final d_2 modifier;
    public final int changedFlags;
    public GalveTraHeaderWrapper(d_2 modifier, int changedFlags) { this.modifier = modifier; this.changedFlags = changedFlags; }
    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is never read. Only the stored flags, with their lowest bit
        // set, are forwarded.
        GalveTraComposables.GalveTraHeader(modifier, (Composer) composer,
            ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
