/*
 * Stores the ErrorItem, Modifier and changed flags of one SummaryRow call and replays that call
 * with the composer passed to invoke, even though the class name speaks of transaction details.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem.ErrorItem;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#SummaryRow}. */
public final class TransactionDetailComposable implements Function2 {
    /**
     * Held by reference, so the same ErrorItem object is passed on every replay.
     */
    public final ErrorItem state;
    public final Modifier modifier;
    public final int changedFlags;

    public TransactionDetailComposable(
            ErrorItem state,
            Modifier modifier,
            int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int snapshotChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Every replay passes 0 as the final argument. The flags get their lowest bit set first,
        // so 12 becomes 13 and 13 stays 13, and the second invoke argument is ignored.
        TransactionHistoryScreenKt.SummaryRow(state, modifier, composer, snapshotChanged, 0);
        return Unit.INSTANCE;
    }
}
