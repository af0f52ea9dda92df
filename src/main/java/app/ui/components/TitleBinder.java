/*
 * Captures a title, modifier and change mask and replays them into HeaderTitle whenever invoked
 * with a Composer, ignoring the second argument's value.
 */
package app.ui.components;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes the HeaderTitle composable with the captured arguments.
public final class TitleBinder implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int changed;

    public TitleBinder(int changed, Modifier modifier, String title) {
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // HeaderTitle takes the updated flags and the Composer before the modifier and title, so
        // the order differs from the fields; the mask gains its lowest bit first.
        HeaderKt.HeaderTitle(ChangedFlags.update(this.changed | 1), composer, this.modifier, this.title);
        return Unit.INSTANCE;
    }
}
