/*
 * Stores every argument of one TransactionListSection call so the call can be made again with a
 * new composer. These are two strings, a list, a selection callback, an enabled flag and the
 * changed flags.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#TransactionListSection}. */
public final class TransactionFilterComposable implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * Held by reference and passed on as is, so changes made to this list after construction show
     * up on the next replay.
     */
    public final List items;
    /**
     * Passed through untouched; invoke never calls it itself.
     */
    public final Function1 onSelect;
    /**
     * Captured as a primitive, so every replay of this instance uses the value given at
     * construction.
     */
    public final boolean enabled;
    public final int changedFlags;

    public TransactionFilterComposable(
            String title,
            String subtitle,
            List items,
            Function1 onSelect,
            boolean enabled,
            int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Re-invokes TransactionListSection with the five captured values in constructor order,
     * followed by the composer and flags. The lowest flag bit is set before updateChangedFlags, so 10 becomes
     * 11.
     */
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Only the composer is used; the second value passed to invoke is never read.
        Composer composer = (Composer) composerObj;
        int snapshotChanged =
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TransactionHistoryScreenKt.TransactionListSection(title, subtitle, items, onSelect, enabled, composer, snapshotChanged);
        return Unit.INSTANCE;
    }
}
