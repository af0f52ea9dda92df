/*
 * Holds the changed flags of one EmptyMessage call so that call can be made again with whatever
 * composer invoke receives.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#EmptyMessage}. */
public final class ChangedFlagsComposable implements Function2 {
    public final int changedFlags;

    public ChangedFlagsComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The lowest bit is set before updateChangedFlags, so 2 becomes 3 and 3 stays 3; the
        // second argument to invoke is never read.
        TransactionHistoryScreenKt.EmptyMessage(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
