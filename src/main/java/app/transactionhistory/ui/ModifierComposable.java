/*
 * Captures the Modifier and changed flags of one ScreenTitle call and replays it with the composer
 * it receives when that scope is recomposed.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#ScreenTitle}. */
public final class ModifierComposable implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierComposable(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The modifier is passed unchanged, and the lowest flag bit is set first, so 8 becomes 9.
        // The second invoke argument is unused.
        TransactionHistoryScreenKt.ScreenTitle(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
