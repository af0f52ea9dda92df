/*
 * Captures a modifier, two colors and a size for StatusBadge.renderStatusBadge so the call can be
 * rerun as a Function2. invoke passes the fields back in constructor order with the supplied
 * composer and returns Unit.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;
import app.common.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconInvoker implements Function2 {
    public final long $color;
    public final long $backgroundColor;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final ButtonSize $size;

    public IconInvoker(Modifier modifier, long color, long backgroundColor, ButtonSize size, int changed, int defaults) {
        this.$modifier = modifier;
        this.$color = color;
        this.$backgroundColor = backgroundColor;
        this.$size = size;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only the first mask is changed: OR-ing with 1 turns a stored 10 into 11 before V0_2.a.
        // $$default is passed raw.
        StatusBadge.renderStatusBadge(this.$modifier, this.$color, this.$backgroundColor, this.$size, (m_2) composer, V0_2.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
