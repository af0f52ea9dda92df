/*
 * Acts as a two-argument function taking a Composer and an Integer; null or a non-Integer second
 * argument throws on unboxing.
 */
package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SyriNoContent again for the captured fragment whenever it is invoked.
 */
public final class SyriNoStateAction implements Function2 {
    public final int flags;
    public final SyriNoFragment fragment;

    public SyriNoStateAction(SyriNoFragment syriNoFragment, int flags) {
        this.fragment = syriNoFragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();

        // The parameter named flags shadows the field, so this.flags picks the captured value;
        // with bit 0 set, captured 4 is passed on as 5.
        SyriNoKt.SyriNoContent(
                this.fragment,
                (Composer)composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
