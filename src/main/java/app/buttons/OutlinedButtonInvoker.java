/*
 * Keeps the arguments of a TextButtonKt.TextActionButton call so it can be repeated through the
 * Function2 interface. The constructor copies them into final fields. invoke reassembles the call
 * in constructor order with the composer it receives and returns Unit. The parameter list matches
 * FilledButtonInvoker's but has no shape argument.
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

public final class OutlinedButtonInvoker implements Function2 {
    public final long $color;
    public final long $backgroundColor;
    public final int $$changed;
    public final int $$changed1;
    /**
     * The default mask ends the forwarded call and is passed without change.
     */
    public final int $$default;
    public final boolean $block;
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

    public OutlinedButtonInvoker(Modifier modifier, boolean block, int textRes, int iconRes, ButtonStyle buttonStyle, TextStyle3 textStyle, Alignment alignment, ButtonSize size, ButtonBadge badge, Function0 onClick, boolean enabled, long color, long backgroundColor, int changed, int changed1, int defaults) {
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
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The first mask gets bit 0 set before V0_2.a, so 16 becomes 17. The second mask is passed
        // to V0_2.a as stored.
        TextButtonKt.TextActionButton(this.$modifier, this.$block, this.$textRes, this.$iconRes, this.$buttonStyle, this.$textStyle, this.$alignment, this.$size, this.$badge, this.$onClick, this.$enabled, this.$color, this.$backgroundColor, (m_2) composer, V0_2.a(this.$$changed | 1), V0_2.a(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
