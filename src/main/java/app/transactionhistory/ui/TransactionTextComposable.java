/*
 * Stores a Modifier, a text and changed flags and replays LabeledText with them in the order
 * flags, composer, modifier, text.
 */
package app.transactionhistory.ui;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for {@link TransactionHistoryScreenKt#LabeledText}. */
public final class TransactionTextComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int changedFlags;

    /**
     * Takes the flags first, unlike the field order, so callers must pass the flags, then the
     * modifier, then the text.
     */
    public TransactionTextComposable(
            int changedFlags,
            Modifier modifier,
            String text) {
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        m_2 composer = (m_2) composerObj;
        // Sets the lowest bit, so 6 becomes 7, before handing the flags to V0_2.a; the composer
        // argument is cast to m_2.
        int snapshotChanged = V0_2.a(this.changedFlags | 1);
        TransactionHistoryScreenKt.LabeledText(snapshotChanged, composer, modifier, text);
        return Unit.INSTANCE;
    }
}
