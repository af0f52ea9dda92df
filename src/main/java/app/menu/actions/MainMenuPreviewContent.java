/*
 * Restart lambda for the showVersion composable. Because that composable takes no data arguments,
 * only the changed mask is kept. Invoking it calls showVersion again with the given Composer and
 * that mask, with bit 0 set and updateChangedFlags applied.
 */
package app.menu.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainMenuPreviewContent implements Function2 {
    public final int changedBits;

    public MainMenuPreviewContent(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();

        AuthorizedMainMenuKt.showVersion((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
