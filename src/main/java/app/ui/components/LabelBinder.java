/*
 * Keeps a label's text, modifier and change mask and replays them into ActionLabel whenever
 * invoked with a Composer, discarding the second argument. The mask gets its lowest bit set before
 * ChangedFlags.update.
 */
package app.ui.components;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

//---------------------------------------------------------------------------
// LabelBinder
// Re-invokes the ActionLabel composable with the captured arguments.
//---------------------------------------------------------------------------
public final class LabelBinder implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final int changed;

    /**
     * The constructor takes the mask, the modifier and the text in that order.
     */
    public LabelBinder(int changed, Modifier modifier, String text) {

        this.text = text;

        this.modifier = modifier;

        this.changed = changed;

    }

    @Override
    // kotlin.jvm.functions.Function2

    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        int updatedFlags = ChangedFlags.update(this.changed | 1);

        Modifier modifier = this.modifier;

        String text = this.text;

        // ActionLabel takes the flags first and the text last, so the call order differs from the
        // field order.
        ActionButtonsKt.ActionLabel(updatedFlags, composer, modifier, text);

        return Unit.INSTANCE;

    }

}
