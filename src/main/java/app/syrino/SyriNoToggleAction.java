package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls LimitSwitchRow again with the captured fragment, index, enabled state and callback
 * whenever it is invoked.
 */
public final class SyriNoToggleAction implements Function2 {
    public final boolean enabled;
    public final Function1 callback;
    public final int flags;

    public final SyriNoFragment fragment;
    public final int index;

    public SyriNoToggleAction(SyriNoFragment syriNoFragment, int i, boolean z, Function1 function1, int i2) {
        this.fragment = syriNoFragment;
        this.index = i;
        this.enabled = z;
        this.callback = function1;
        this.flags = i2;
    }

    /**
     * The second argument only has to be an Integer, because its value is unused.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();

        // The callback is passed through unchanged. The flags get their lowest bit set before
        // updateChangedFlags.
        SyriNoKt.LimitSwitchRow(
                this.fragment,
                this.index,
                this.enabled,
                this.callback,
                (Composer)p1,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
