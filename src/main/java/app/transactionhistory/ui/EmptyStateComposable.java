package app.transactionhistory.ui;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#LoadingIndicator}. */
public final class EmptyStateComposable implements Function2 {
    public final int changedFlags;

    public EmptyStateComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    /**
     * Re-invokes LoadingIndicator, which takes only the composer and flags. The lowest flag bit is
     * set first, so 2 becomes 3.
     */
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        m_2 composer = (m_2) composerObj;
        TransactionHistoryScreenKt.LoadingIndicator(composer, V0_2.a(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
