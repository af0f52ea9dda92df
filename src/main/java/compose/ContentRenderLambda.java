/*
 * Wraps a stored content value and flags in a Function2 that, given a Composer and an Integer,
 * calls ContentLayout.Layout and returns Unit.
 */
package compose;

import androidx.compose.ui.d_2;
import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
    public final d_2 content;
    public final int flags;

    public ContentRenderLambda(d_2 modifier, int flags) {
        this.content = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Layout receives the stored flags ORed with 1 and then passed through
        // ChangedFlags.updateFlags; stored flags of 6 give updateFlags(7).
        ContentLayout.Layout(this.content, composer, ChangedFlags.updateFlags(this.flags | 1));
    }
}
