/*
 * Re-invokes LabelText with the captured text whenever a Composer is supplied, forcing the re-run
 * by setting bit 0 of the stored changed flags.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTextComposable implements Function2 {

    public final int changedFlags;
    public final String text;

    public GameTextComposable(String text, int changedFlags) {
        this.changedFlags = changedFlags;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The cast and unboxing of p2 on the next line throw for null or a non-Integer; the value
        // is discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        GameOverlayScreenKt.LabelText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
