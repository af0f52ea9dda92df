/*
 * Captures a modifier, label, click callback and change mask at construction and replays them into
 * HeaderButton each time it is invoked with a Composer. The second invoke argument is unboxed and
 * dropped, and only the captured mask is forwarded, after its lowest bit is set and it passes
 * through ChangedFlags.update.
 */
package app.ui.components;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the HeaderButton composable with the captured arguments.
public final class ButtonBinder implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public ButtonBinder(Modifier modifier, String label, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, a captured mask of 4 becomes 5 before the update.
        HeaderKt.HeaderButton(this.modifier, this.label, this.onClick, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
