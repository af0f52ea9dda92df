/*
 * Re-runs AmountSummary with the Composer it is given and a text, a Modifier and button arguments
 * captured at construction.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableInvoker implements Function2 {
    public final ActionButtonArgs $context;
    public final int $changed;
    public final Modifier $modifier;
    public final String $text;

    public TextComposableInvoker(String str, Modifier modifier,
                               ActionButtonArgs actionButtonArgs, int changed) {
        this.$text = str;
        this.$modifier = modifier;
        this.$context = actionButtonArgs;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is set so that Compose forces this re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        LimitComposablesKt.AmountSummary(this.$text, this.$modifier, this.$context, composer, 
            updateChangedFlags);
        return Unit.INSTANCE;
    }
}
