/*
 * No-argument Kotlin callback that sets the fragment view model's isLoading24 live data to false
 * and returns Unit; the fragment is its only state.
 */
package talrolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSuccessFlagAction implements Function0<Unit> {
    public final VelriMexFragment fragment;

    public ClearSuccessFlagAction(VelriMexFragment velriMexFragment) {
        this.fragment = velriMexFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit value;
        this.fragment.getViewModel().isLoading24().setValue(Boolean.FALSE);
        value = Unit.INSTANCE;
        return value;
    }
}
