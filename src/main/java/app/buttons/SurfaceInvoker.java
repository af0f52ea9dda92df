/*
 * Stores the text resource, four colors and a close callback of an InfoMessage.renderInfoMessage
 * call so it can be replayed as a Function2. invoke passes them back in constructor order with the
 * received composer and one change mask, and returns Unit. No default mask is kept.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;
import app.common.LogLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceInvoker implements Function2 {
    public final Modifier $modifier;
    public final int $textRes;
    public final long $backgroundColor;
    public final long $iconColor;
    public final long $borderColor;
    public final long $textColor;
    /**
     * The close callback is held as given and forwarded as the last non-composer argument.
     */
    public final Function0 $onClose;
    public final int $$changed;

    public SurfaceInvoker(Modifier modifier, int textRes, long backgroundColor, long iconColor, long borderColor, long textColor, Function0 onClose, int changed) {
        LogLevel level = LogLevel.Info;
        this.$modifier = modifier;
        this.$textRes = textRes;
        this.$backgroundColor = backgroundColor;
        this.$iconColor = iconColor;
        this.$borderColor = borderColor;
        this.$textColor = textColor;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        LogLevel level = LogLevel.Info;
        // The single mask is OR-ed with 1 before V0_2.a, so 0 becomes 1.
        InfoMessage.renderInfoMessage(this.$modifier, this.$textRes, this.$backgroundColor, this.$iconColor, this.$borderColor, this.$textColor, this.$onClose, (m_2) composer, V0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
