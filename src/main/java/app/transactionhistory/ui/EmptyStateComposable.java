/*
 * Captures the changed flags of a LoadingIndicator call and replays that call with the composer
 * handed to invoke, even though the class name speaks of an empty state.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#LoadingIndicator}. */
public final class EmptyStateComposable implements Function2 {
    public final int changedFlags;

    public EmptyStateComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Setting the lowest bit turns 0 into 1 and leaves 1 unchanged before updateChangedFlags;
        // the second argument is ignored.
        TransactionHistoryScreenKt.LoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
