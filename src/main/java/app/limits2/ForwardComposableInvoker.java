/*
 * Re-runs SetUserLimitsScreen.ActionButton with a captured screen state and callback. In this call
 * the flags come first and the callback last.
 */
package app.limits2;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardComposableInvoker implements Function2 {
    public final int $changed;
    public final Function1 $context;
    public final UserLimitsViewModel.SetUserLimitsState $state;

    /**
     * Takes the flags, then the state, then the callback. The call in invoke reorders them to
     * flags, state, Composer, callback.
     */
    public ForwardComposableInvoker(int i, UserLimitsViewModel.SetUserLimitsState setUserLimitsState, Function1 function1) {
        this.$state = setUserLimitsState;
        this.$context = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        UserLimitsViewModel.SetUserLimitsState setUserLimitsState = this.$state;
        // The forced-bit flags go first and the captured Function1 goes last, following
        // ActionButton's parameter order as called here.
        SetUserLimitsScreen.ActionButton(ChangedFlags.updateChangedFlags(i | 1), setUserLimitsState, composer, this.$context);
        return Unit.INSTANCE;
    }
}
