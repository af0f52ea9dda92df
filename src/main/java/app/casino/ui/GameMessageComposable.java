/*
 * Re-invokes LabelledActionRow with captured text and click handler whenever a Composer is
 * supplied, forcing a re-run through bit 0 of the stored flags.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameMessageComposable implements Function2 {

    public final Function0 onClick;
    public final int changedFlags;
    public final String text;

    public GameMessageComposable(String text, Function0 onClick, int changedFlags) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Integer and unboxed, so null or another type throws; its
        // value is then dropped.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        GameOverlayScreenKt.LabelledActionRow(this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
