/*
 * Captures the SearchViewModel for a CasinoSearchScreen call so Compose can rerun it: invoke
 * ignores the dirty value and passes the same view model with a recomputed changed mask.
 */
package app.search.sheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes SearchScreen with the updated changed flags.
public final class SearchScreenContentLambda implements Function2 {
    /**
     * The same view model instance is reused on every rerun, so its state carries over between
     * them.
     */
    public final com.pelvevan.casino.ui.screens.dashboard.home.search.SearchViewModel screen;
    public final int flags;

    public SearchScreenContentLambda(com.pelvevan.casino.ui.screens.dashboard.home.search.SearchViewModel screen, int flags) {
        this.screen = screen;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        Composer composerVal = (Composer) composer;
        ((Integer) dirty).intValue();

        // Bit 0 is ORed in before updateChangedFlags, which marks the rerun as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // Render main search screen with ViewModel
        com.pelvevan.casino.ui.screens.dashboard.home.search.SearchScreenKt.CasinoSearchScreen(screen, composerVal, changedFlags);

        return Unit.INSTANCE;
    }
}
