/*
 * Captures the view model and changed flags of one TransactionHistoryUI call and replays the whole
 * screen with the composer it is given. Each replay starts again from the same view model.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#TransactionHistoryUI}. */
public final class TransactionScreenComposable implements Function2 {
    /**
     * The same view model instance is reused on every replay; nothing here replaces it.
     */
    public final TransactionHistoryViewModel viewModel;
    public final int changedFlags;

    public TransactionScreenComposable(
            TransactionHistoryViewModel viewModel,
            int changedFlags) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Re-invokes TransactionHistoryUI with the captured view model. The lowest flag bit is
     * set before updateChangedFlags, so 0 becomes 1 and 5 stays 5.
     */
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Only the composer argument is used; the second value passed to invoke is ignored.
        Composer composer = (Composer) composerObj;
        int snapshotChanged =
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TransactionHistoryScreenKt.TransactionHistoryUI(viewModel, composer, snapshotChanged);
        return Unit.INSTANCE;
    }
}
