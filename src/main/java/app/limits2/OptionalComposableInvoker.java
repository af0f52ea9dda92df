/*
 * Re-runs InputField with the Composer it is given. A text value, its change callback, a Modifier,
 * an optional icon resource, a validation state and a highlight flag are all captured at
 * construction.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import nb.ValidationState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionalComposableInvoker implements Function2 {
    public final int $changed;
    /**
     * Boxed, so it can hold null, and it is passed to InputField unchanged.
     */
    public final Integer $iconRes;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final String $value;
    public final boolean $highlighted;
    public final ValidationState $validationState;

    public OptionalComposableInvoker(String value, Function1<? super String, Unit> onValueChange, Modifier modifier,
                                    Integer iconRes, ValidationState validationState, boolean highlighted, int changed) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$iconRes = iconRes;
        this.$validationState = validationState;
        this.$highlighted = highlighted;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        String str = this.$value;
        Function1 function1 = this.$onValueChange;
        Modifier modifier = this.$modifier;
        Integer num = this.$iconRes;
        ValidationState u = this.$validationState;
        boolean z = this.$highlighted;
        int i = this.$changed;
        // Bit 0 of the captured flags is set to force the re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // The argument order must follow InputField's parameters: value, callback, modifier, icon,
        // validation state, highlight, then Composer and flags.
        LimitComposablesKt.InputField(str, function1, modifier, num, u, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
