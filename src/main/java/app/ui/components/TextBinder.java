/*
 * Holds a string and a change mask and, when invoked with a Composer, passes the string to
 * linkifyEmails along with the Composer and the mask. The mask is first given its lowest bit and
 * run through Compose's updateChangedFlags, and the second invoke argument goes unused.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes the linkifyEmails composable with the captured arguments.
public final class TextBinder implements Function2 {
    public final String text;
    public final int changed;

    public TextBinder(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        DialogsKt.linkifyEmails(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
