package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import nb.ValidationState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs InputField again with the captured text, change callback, modifier, Integer, validation
 * state and boolean.
 */
public final class OptionalComposableInvoker implements Function2 {
    public final int $changed;
    public final Integer $enabled;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final String $shape;
    public final boolean $title;
    public final ValidationState $badge;

    public OptionalComposableInvoker(String str, Function1<? super String, Unit> function1, Modifier modifier,
                                    Integer num, ValidationState u, boolean z, int changed) {
        this.$shape = str;
        this.$onClick = function1;
        this.$modifier = modifier;
        this.$enabled = num;
        this.$badge = u;
        this.$title = z;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.$shape;
        Function1 function1 = this.$onClick;
        Modifier modifier = this.$modifier;
        Integer num = this.$enabled;
        ValidationState u = this.$badge;
        boolean z = this.$title;
        int i = this.$changed;
        // Values are forwarded in constructor order with bit 0 forced on the flags. The Integer is
        // passed boxed, so a null reaches InputField unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        LimitComposablesKt.InputField(str, function1, modifier, num, u, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
