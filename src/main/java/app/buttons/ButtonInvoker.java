/*
 * Holds every argument of one ChipButton.ChipButtonLabel call so the call can be replayed later as
 * a two-argument Kotlin function. The constructor stores each value in a final field. invoke takes
 * a composer and a boxed Integer, rebuilds the call from the fields in their original order, and
 * returns Unit. The fields never change after construction, so repeated invocations pass the same
 * values.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;
import app.button.ButtonStyle;
import app.common.ButtonBadge;
import app.common.ButtonSize;
import app.layout.Alignment;
import app.style.TextStyle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonInvoker implements Function2 {
    public final long $backgroundColor;
    public final boolean $block;
    public final boolean $checked;
    public final long $color;
    /**
     * Two change masks are kept apart because the callee takes them as separate parameters. Only
     * $$changed is altered when the call is replayed.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean $enabled;
    public final int $textRes;
    public final Alignment $alignment;
    public final ButtonSize $size;
    public final ButtonBadge $badge;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final int $iconRes;
    public final ButtonStyle $buttonStyle;
    public final TextStyle3 $textStyle;

    public ButtonInvoker(Modifier modifier, boolean block, int textRes, int iconRes, ButtonStyle buttonStyle, TextStyle3 textStyle, Alignment alignment, ButtonSize size, ButtonBadge badge, Function0 onClick, boolean enabled, long color, long backgroundColor, boolean checked, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$block = block;
        this.$textRes = textRes;
        this.$iconRes = iconRes;
        this.$buttonStyle = buttonStyle;
        this.$textStyle = textStyle;
        this.$alignment = alignment;
        this.$size = size;
        this.$badge = badge;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$color = color;
        this.$backgroundColor = backgroundColor;
        this.$checked = checked;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // OR-ing with 1 sets bit 0 of the first mask before it goes to V0_2.a, so a stored 4
        // becomes 5 and a stored 5 stays 5. $$changed1 goes to V0_2.a unaltered, and $$default is
        // passed raw.
        ChipButton.ChipButtonLabel(this.$modifier, this.$block, this.$textRes, this.$iconRes, this.$buttonStyle, this.$textStyle, this.$alignment, this.$size, this.$badge, this.$onClick, this.$enabled, this.$color, this.$backgroundColor, this.$checked, (m_2) composer, V0_2.a(this.$$changed | 1), V0_2.a(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
