/*
 * Captures one SearchContent call's arguments so Compose can rerun it: invoke takes the composer,
 * ignores the dirty value and calls SearchContent with the stored callback, options, title and
 * enabled flag plus a recomputed changed mask.
 */
package app.search.sheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes SearchContent with the updated changed flags.
public final class SearchFilterLambda implements Function2 {
    public final Function1 onSelect;
    public final List options;
    public final String title;
    public final boolean enabled;
    public final int flags;

    /**
     * The parameters come in the same order that SearchContent receives them.
     */
    public SearchFilterLambda(Function1 onSelect, List options, String title, boolean enabled, int flags) {
        this.onSelect = onSelect;
        this.options = options;
        this.title = title;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        Composer composerVal = (Composer) composer;
        ((Integer) dirty).intValue();

        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them, which marks
        // the rerun as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // Delegate to SearchContent with all parameters
        com.pelvevan.casino.ui.screens.dashboard.home.search.SearchScreenKt.SearchContent(onSelect, options, title, enabled, composerVal, changedFlags);

        return Unit.INSTANCE;
    }
}
