/*
 * Captures the arguments of one SyriNoKt.LimitCard call and makes it again on each invoke with a
 * Composer and an Integer. The Integer is unboxed, so null or another type throws, but its value
 * is not passed on.
 */
package app.syrino;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.limits.PlayLimit;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyriNoValueAction implements Function2 {
    public final BigDecimal amount;
    public final int flags;
    public final SyriNoFragment fragment;
    public final PlayLimit.LimitPeriod limitType;

    public SyriNoValueAction(int flags, PlayLimit.LimitPeriod limitPeriod, SyriNoFragment syriNoFragment, BigDecimal value) {
        this.fragment = syriNoFragment;
        this.limitType = limitPeriod;
        this.amount = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        ((Integer) i).intValue();

        // Flags come first here, with bit 0 set so 6 becomes 7; the composer sits between the
        // limit period and the fragment.
        SyriNoKt.LimitCard(
                ChangedFlags.updateChangedFlags(this.flags | 1),
                this.limitType,
                (Composer)c,
                this.fragment,
                this.amount
        );

        return Unit.INSTANCE;
    }
}
