/*
 * Captures a fragment, index, text and change flags, and on each invoke with a Composer and an
 * Integer calls SyriNoKt.InfoLine with them again. The Integer is only unboxed, which throws on
 * null or another type.
 */
package app.syrino;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyriNoTextAction implements Function2 {
    public final SyriNoFragment fragment;
    public final int index;
    public final String text;
    public final int flags;

    public SyriNoTextAction(SyriNoFragment syriNoFragment, int index, String text, int flags) {
        this.fragment = syriNoFragment;
        this.index = index;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();

        // Bit 0 is set before updateChangedFlags: captured flags 2 become 3.
        SyriNoKt.InfoLine(
                this.fragment,
                this.index,
                this.text,
                (Composer)p1,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
