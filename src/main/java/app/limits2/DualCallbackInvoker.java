package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualCallbackInvoker implements Function2 {
    public final int $changed;
    public final boolean $onPrimary;
    public final Function0 $onSecondary;
    public final Function0 $primaryEnabled;
    public final boolean $secondaryEnabled;

    /**
     * Parameters alternate Function0, boolean, Function0, boolean, and they reach ActionButtons in
     * that same order. Match them by position and type, not by field name.
     */
    public DualCallbackInvoker(Function0<Unit> function0, boolean z, Function0<Unit> function1, boolean z2, int changed) {
        this.$primaryEnabled = function0;
        this.$onPrimary = z;
        this.$onSecondary = function1;
        this.$secondaryEnabled = z2;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on; the Integer argument must be non-null but is unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        LimitComposablesKt.ActionButtons(this.$primaryEnabled, this.$onPrimary, this.$onSecondary, this.$secondaryEnabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
