/*
 * Keeps one SearchInputField call's arguments so Compose can rerun it: invoke takes the composer,
 * ignores the dirty value and passes the captured query, modifier and callback back with a
 * recomputed changed mask.
 */
package app.search.sheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes SearchInputField with the updated changed flags.
public final class SearchBarLambda implements Function2 {
    public final String query;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onChange;
    public final int flags;

    /**
     * The constructor's parameter order differs from the order of the call in invoke.
     */
    public SearchBarLambda(int flags, androidx.compose.ui.Modifier modifier, String query, Function1 onChange) {
        this.query = query;
        this.modifier = modifier;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        Composer composerVal = (Composer) composer;
        ((Integer) dirty).intValue();

        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them, which marks the
        // rerun call as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // Delegate to SearchInputField with all parameters
        com.pelvevan.casino.ui.screens.dashboard.home.search.SearchScreenKt.SearchInputField(query, modifier, onChange, composerVal, changedFlags);

        return Unit.INSTANCE;
    }
}
