/*
 * Re-runs LabelValueRow with two captured strings, the primary one first and then the secondary
 * one.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final int $changed;
    public final String $primaryText;
    public final String $secondaryText;

    /**
     * The flags come first here, followed by the two strings in the order LabelValueRow takes
     * them.
     */
    public TextFieldInvoker(int changed, String str, String str2) {
        this.$primaryText = str;
        this.$secondaryText = str2;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is set to force the re-run, and the second invoke argument is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        LimitComposablesKt.LabelValueRow(this.$primaryText, this.$secondaryText, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
