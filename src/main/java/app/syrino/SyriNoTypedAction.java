/*
 * Captures a fragment, limit period, PlayLimit, amount and change flags, and replays the
 * SyriNoKt.LimitToggleSection call with them each time it is invoked with a Composer and an
 * Integer. The Integer goes only through an unboxing check that throws on null or another type.
 */
package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.limits.PlayLimit;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyriNoTypedAction implements Function2 {
    public final PlayLimit.LimitPeriod limitType;
    public final PlayLimit config;
    public final BigDecimal amount;
    public final int flags;

    public final SyriNoFragment fragment;

    public SyriNoTypedAction(SyriNoFragment fragment, PlayLimit.LimitPeriod limitPeriod, PlayLimit playLimit, BigDecimal bigDecimal, int flags) {
        this.fragment = fragment;
        this.limitType = limitPeriod;
        this.config = playLimit;
        this.amount = bigDecimal;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).intValue();

        // Arguments keep the constructor's order with the composer inserted before the flags; bit
        // 0 is set on those, so 0 becomes 1.
        SyriNoKt.LimitToggleSection(
                this.fragment,
                this.limitType,
                this.config,
                this.amount,
                (Composer)composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
