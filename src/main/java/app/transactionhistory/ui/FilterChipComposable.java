package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem.FilterState;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#FilterState}. */
public final class FilterChipComposable implements Function2 {
    public final FilterState state;
    public final int changedFlags;

    public FilterChipComposable(FilterState state, int changedFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
    }

    /**
     * Re-invokes FilterState with the captured FilterState. The lowest bit of the stored flags is set
     * before updateChangedFlags, so 4 becomes 5, while odd values pass through unchanged.
     */
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int snapshotChanged =
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TransactionHistoryScreenKt.FilterState(state, composer, snapshotChanged);
        return Unit.INSTANCE;
    }
}
