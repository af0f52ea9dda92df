/*
 * Captures a fragment, limit period, enabled flag and change flags, and repeats the
 * SyriNoKt.LimitActionButtons call with them each time it is invoked with a Composer and an
 * Integer. Null or a non-Integer second argument throws on unboxing; an Integer's value is not
 * used.
 */
package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.limits.PlayLimit;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyriNoFlagAction implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final PlayLimit.LimitPeriod limitType;
    public final SyriNoFragment fragment;

    public SyriNoFlagAction(SyriNoFragment syriNoFragment, PlayLimit.LimitPeriod limitPeriod, boolean enabled, int flags) {
        this.fragment = syriNoFragment;
        this.limitType = limitPeriod;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer)p2).intValue();

        // Bit 0 is set first, so captured flags 0 reach updateChangedFlags as 1.
        SyriNoKt.LimitActionButtons(
                this.fragment,
                this.limitType,
                this.enabled,
                (Composer)p1,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
