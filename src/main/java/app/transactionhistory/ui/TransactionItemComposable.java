/*
 * Keeps the BetItem and changed flags of one TransactionItem call and repeats that call with
 * whatever composer invoke receives.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem.BetItem;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#TransactionItem}. */
public final class TransactionItemComposable implements Function2 {
    /**
     * Held by reference, so each replay passes the same BetItem object.
     */
    public final BetItem state;
    public final int changedFlags;

    public TransactionItemComposable(BetItem state, int changedFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Setting the lowest bit turns 2 into 3 before updateChangedFlags, and 3 stays 3; the
        // second argument of invoke is ignored.
        int snapshotChanged =
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TransactionHistoryScreenKt.TransactionItem(state, composer, snapshotChanged);
        return Unit.INSTANCE;
    }
}
