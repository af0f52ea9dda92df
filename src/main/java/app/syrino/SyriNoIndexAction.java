/*
 * Acts as a two-argument function taking a Composer and an Integer; the Integer is unboxed, so
 * null or another type throws, but only the captured flags feed the call.
 */
package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls LimitTitle again with the captured fragment and index whenever it is invoked.
 */
public final class SyriNoIndexAction implements Function2 {
    public final int index;
    public final int flags;

    public final SyriNoFragment fragment;

    public SyriNoIndexAction(SyriNoFragment syriNoFragment, int index, int flags) {
        this.fragment = syriNoFragment;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer)p2).intValue();

        // Bit 0 of the captured flags is set before updateChangedFlags, turning 8 into 9; the
        // composer argument is cast, so a non-Composer throws.
        SyriNoKt.LimitTitle(
                this.fragment,
                this.index,
                (Composer)p1,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
