/*
 * Captures a fragment, limit period, PlayLimit and flags, and on each invoke with a Composer and
 * an Integer calls SyriNoKt.LimitDetails with them again. The Integer only passes through an
 * unboxing check, which throws on null or another type.
 */
package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.limits.PlayLimit;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyriNoConfigAction implements Function2 {
    public final int flags;
    public final PlayLimit.LimitPeriod limitType;
    public final PlayLimit config;

    public final SyriNoFragment fragment;

    public SyriNoConfigAction(SyriNoFragment fragment, PlayLimit.LimitPeriod limitPeriod, PlayLimit playLimit, int updatedFlags) {
        this.fragment = fragment;
        this.limitType = limitPeriod;
        this.config = playLimit;
        this.flags = updatedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer)p2).intValue();

        // Bit 0 is set before updateChangedFlags, so captured flags 2 are passed on as 3.
        SyriNoKt.LimitDetails(
                this.fragment,
                this.limitType,
                this.config,
                (Composer)p1,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
