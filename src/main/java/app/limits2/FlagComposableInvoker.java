/*
 * Re-runs TransactionItem with the Composer it is given. A limit item, button arguments, a label,
 * a validation state, a change callback and a boolean flag are all captured at construction.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.limits.BonusPeriod;
import nb.ValidationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagComposableInvoker implements Function2 {
    public final ActionButtonArgs $context;
    public final int $changed;
    public final String $label;
    /**
     * Holds the boolean that is passed as TransactionItem's sixth argument.
     */
    public final boolean $modifier;
    public final Function1 $onAction;
    public final BonusPeriod.LimitItem $item;
    /**
     * Holds the ValidationState that is passed as TransactionItem's fourth argument.
     */
    public final ValidationState $enabled;

    public FlagComposableInvoker(BonusPeriod.LimitItem i, ActionButtonArgs actionButtonArgs, 
                               String str, ValidationState u, 
                               Function1<? super LimitChange, Unit> function1, boolean z, int changed) {
        this.$item = i;
        this.$context = actionButtonArgs;
        this.$label = str;
        this.$enabled = u;
        this.$onAction = function1;
        this.$modifier = z;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        BonusPeriod.LimitItem i = this.$item;
        ActionButtonArgs actionButtonArgs = this.$context;
        String str = this.$label;
        ValidationState u = this.$enabled;
        Function1 function1 = this.$onAction;
        boolean z = this.$modifier;
        // Bit 0 is set so that Compose treats this re-run as forced.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The argument order must match TransactionItem's parameters. The constructor takes its
        // values in the same order, so keep the two aligned when either changes.
        LimitComposablesKt.TransactionItem(i, actionButtonArgs, str, u, function1, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
