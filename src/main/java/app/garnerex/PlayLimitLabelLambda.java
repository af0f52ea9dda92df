/*
 * Repeats a SyriNoComposeKt.showTextWithIcon call with the captured text and modifier, using the
 * composer given to invoke and flags derived from the stored value.
 */
package app.garnerex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayLimitLabelLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Parameters arrive as flags, modifier, text, which differs from the field order and from the
     * showTextWithIcon argument order, so callers must pass them in this order.
     */
    public PlayLimitLabelLambda(int changedFlags, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.text;
        Modifier modifier = this.modifier;
        // Bit 0 is set on the flags, e.g. 0 becomes 1.
        SyriNoComposeKt.showTextWithIcon(str, modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
