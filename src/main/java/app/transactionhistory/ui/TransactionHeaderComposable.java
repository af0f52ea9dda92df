package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#ActionButton}. */
public final class TransactionHeaderComposable implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final int changedFlags;

    public TransactionHeaderComposable(String title, Function0 onClick, int changedFlags) {
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Re-invokes ActionButton with the captured title and click handler. The lowest bit of the
     * stored flags is set before updateChangedFlags, so 0 becomes 1 and 3 stays 3.
     */
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int snapshotChanged =
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TransactionHistoryScreenKt.ActionButton(title, onClick, composer, snapshotChanged);
        return Unit.INSTANCE;
    }
}
