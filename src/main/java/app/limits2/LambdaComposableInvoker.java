/*
 * Re-runs SetUserLimitsScreen.LimitsForm with the Composer it is given, a captured screen state
 * and a Function1.
 */
package app.limits2;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaComposableInvoker implements Function2 {
    public final int $changed;
    /**
     * The Function1 handed to LimitsForm as its last argument.
     */
    public final Function1 $block;
    public final UserLimitsViewModel.SetUserLimitsState $item;

    public LambdaComposableInvoker(int i, UserLimitsViewModel.SetUserLimitsState setUserLimitsState, Function1 function1) {
        this.$block = function1;
        this.$item = setUserLimitsState;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the re-run as forced. The second invoke argument is cast but its
        // value is ignored.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.$changed | 1);
        SetUserLimitsScreen.LimitsForm(updateChangedFlags, this.$item, composer, this.$block);
        return Unit.INSTANCE;
    }
}
