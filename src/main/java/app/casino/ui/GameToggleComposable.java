/*
 * Re-invokes ToggleIconButton with the captured checked value and toggle callback whenever a
 * Composer is supplied.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameToggleComposable implements Function2 {

    public final Function0 onToggle;
    public final int changedFlags;
    public final boolean checked;

    public GameToggleComposable(int changedFlags, Function0 onToggle, boolean checked) {
        // Fixed at construction, so reflecting a new checked value needs a new instance.
        this.checked = checked;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 forces a re-run. For example, stored flags of 2 become 3 before
        // updateChangedFlags; the incoming int plays no part.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean checked = this.checked;
        GameOverlayScreenKt.ToggleIconButton(checked, this.onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
