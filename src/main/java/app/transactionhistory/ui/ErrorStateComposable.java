/*
 * Captures the changed flags of a Subtitle call and replays that call with the composer passed to
 * invoke, even though the class name speaks of an error state.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#Subtitle}. */
public final class ErrorStateComposable implements Function2 {
    public final int changedFlags;

    public ErrorStateComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The lowest bit is set first, so 4 becomes 5 before updateChangedFlags; the second
        // argument is not read.
        TransactionHistoryScreenKt.Subtitle(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
