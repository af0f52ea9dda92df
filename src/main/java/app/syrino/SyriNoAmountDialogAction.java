/*
 * Captures the arguments of one SyriNoKt.LimitValueField call and repeats that call whenever it is
 * invoked with a Composer and an Integer. Unboxing the Integer makes null or a non-Integer throw;
 * its value is otherwise unused, since the captured flags are passed instead.
 */
package app.syrino;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.limits.PlayLimit;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyriNoAmountDialogAction implements Function2 {
    public final BigDecimal amount;
    public final int flags;
    public final SyriNoFragment fragment;
    public final PlayLimit.LimitPeriod limitType;

    public SyriNoAmountDialogAction(int flags, PlayLimit.LimitPeriod limitPeriod, SyriNoFragment syriNoFragment, BigDecimal value) {
        this.fragment = syriNoFragment;
        this.amount = value;
        this.limitType = limitPeriod;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        ((Integer) i).intValue();

        // Flags get bit 0 set first, so 4 becomes 5; arguments follow LimitValueField's order, not
        // the constructor's.
        SyriNoKt.LimitValueField(
                ChangedFlags.updateChangedFlags(this.flags | 1),
                this.limitType,
                (Composer)c,
                this.fragment,
                this.amount
        );

        return Unit.INSTANCE;
    }
}
