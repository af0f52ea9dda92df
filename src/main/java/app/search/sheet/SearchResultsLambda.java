/*
 * Captures a ResultsList call so Compose can rerun it: invoke ignores the dirty value and passes
 * the stored list and selection callback with a recomputed changed mask.
 */
package app.search.sheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes ResultsList with the updated changed flags.
public final class SearchResultsLambda implements Function2 {
    /**
     * The list reference is kept as given, so later changes to that list show up in the next
     * rerun.
     */
    public final ArrayList items;
    public final Function1 onSelect;
    public final int flags;

    public SearchResultsLambda(int flags, ArrayList items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        Composer composerVal = (Composer) composer;
        ((Integer) dirty).getClass();

        // Bit 0 is ORed in before updateChangedFlags, which marks the rerun as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // Render results list with items builder
        com.pelvevan.casino.ui.screens.dashboard.home.search.SearchScreenKt.ResultsList(items, onSelect, composerVal, changedFlags);

        return Unit.INSTANCE;
    }
}
