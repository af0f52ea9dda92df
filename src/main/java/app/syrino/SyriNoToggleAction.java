/*
 * Captures the arguments of one SyriNoKt.LimitSwitchRow call and repeats it on each invoke with a
 * Composer and an Integer. The Integer is unboxed only as a check, so null or another type throws;
 * the captured flags are used instead.
 */
package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyriNoToggleAction implements Function2 {
    public final boolean enabled;
    public final Function1 callback;
    public final int flags;

    public final SyriNoFragment fragment;
    public final int index;

    public SyriNoToggleAction(SyriNoFragment syriNoFragment, int index, boolean enabled, Function1 callback, int flags) {
        this.fragment = syriNoFragment;
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();

        // The callback is passed through without being called here; bit 0 is set on the flags
        // first, so 6 becomes 7.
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
