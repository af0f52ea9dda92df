/*
 * Re-invokes TextActionButton with a captured modifier and click handler each time a Composer is
 * supplied, so the button can be rebuilt with the arguments of its last call.
 */
package app.casino.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.casino.ui.screens.game.GameOverlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameRowComposable implements Function2 {

    public final int changedFlags;
    public final Function0 onClick;
    public final Modifier modifier;

    public GameRowComposable(int changedFlags, Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer, or the cast and unboxing throw; its value is not used.
        // Bit 0 is the force bit, so the button runs again even if modifier and handler are
        // unchanged.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the flags is set before conversion.
        GameOverlayScreenKt.TextActionButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
