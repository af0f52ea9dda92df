package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#TransactionList}. */
public final class TransactionListComposable implements Function2 {
    public final List transactions;
    public final Function1 onItemClick;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int changedFlags;

    public TransactionListComposable(
            List transactions,
            Function1 onItemClick,
            boolean isLoading,
            Function0 onRetry,
            Modifier modifier,
            int changedFlags) {
        this.transactions = transactions;
        this.onItemClick = onItemClick;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Re-invokes TransactionList with the values captured at construction, in the order it takes
     * them, followed by the composer and flags. The lowest bit of the stored flags is set before
     * updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int snapshotChanged =
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TransactionHistoryScreenKt.TransactionList(transactions, onItemClick, isLoading, onRetry, modifier, composer,
                snapshotChanged);
        return Unit.INSTANCE;
    }
}
