/*
 * Re-invokes BetStepButtons with two captured callbacks whenever a Composer is supplied, ignoring
 * the incoming int and forcing a re-run through bit 0 of the stored flags.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameDialogComposable implements Function2 {

    public final Function0 firstAction;
    public final int changedFlags;
    public final Function0 secondAction;

    public GameDialogComposable(Function0 firstAction, Function0 secondAction, int changedFlags) {
        this.firstAction = firstAction;
        this.changedFlags = changedFlags;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // firstAction and secondAction are passed in the same order the constructor took them, so
        // swapping constructor arguments swaps the two buttons' actions.
        GameOverlayScreenKt.BetStepButtons(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
