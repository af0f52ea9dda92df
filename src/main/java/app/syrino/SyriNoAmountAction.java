/*
 * Captures the arguments of one SyriNoKt.LimitValueRow call and repeats that call each time it is
 * invoked with a Composer and an Integer. The Integer is unboxed, so null or another type throws,
 * but its value is ignored in favor of the captured flags.
 */
package app.syrino;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.limits.PlayLimit;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyriNoAmountAction implements Function2 {
    public final PlayLimit.LimitPeriod limitType;
    public final BigDecimal amount;
    public final int flags;

    public final SyriNoFragment fragment;

    public SyriNoAmountAction(int flags, PlayLimit.LimitPeriod limitPeriod, SyriNoFragment syriNoFragment, BigDecimal value) {
        this.fragment = syriNoFragment;
        this.amount = value;
        this.limitType = limitPeriod;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        ((Integer) i).intValue();

        // Bit 0 is set before updateChangedFlags, so captured flags 6 go in as 7; arguments follow
        // LimitValueRow's order, not the constructor's.
        SyriNoKt.LimitValueRow(
                ChangedFlags.updateChangedFlags(this.flags | 1),
                this.limitType,
                (Composer)c,
                this.fragment,
                this.amount
        );

        return Unit.INSTANCE;
    }
}
