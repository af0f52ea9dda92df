/*
 * Captures the arguments of a TextButtonKt.TitledTextButton call, including a String title and a
 * checked flag, so it can be replayed later as a Function2. invoke forwards every field in
 * constructor order with the composer and returns Unit. Unlike the other button holders, it stores
 * no default mask, so the forwarded call ends with the two change masks.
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

public final class RadioButtonInvoker implements Function2 {
    public final long $color;
    public final long $backgroundColor;
    /**
     * The checked flag is forwarded immediately after $backgroundColor and before the composer.
     */
    public final boolean $checked;
    public final int $$changed;
    /**
     * Two change masks and no default mask; both are sent through V0_2.a.
     */
    public final int $$changed1;
    public final boolean $block;
    public final boolean $enabled;
    public final Alignment $alignment;
    public final ButtonSize $size;
    public final ButtonBadge $badge;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $title;
    public final int $iconRes;
    public final ButtonStyle $buttonStyle;
    public final TextStyle3 $textStyle;

    public RadioButtonInvoker(Modifier modifier, boolean block, String title, int iconRes, ButtonStyle buttonStyle, TextStyle3 textStyle, Alignment alignment, ButtonSize size, ButtonBadge badge, Function0 onClick, boolean enabled, long color, long backgroundColor, boolean checked, int changed, int changed1) {
        this.$modifier = modifier;
        this.$block = block;
        this.$title = title;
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
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 of the first mask is forced on, so 2 becomes 3. The second mask is not OR-ed.
        TextButtonKt.TitledTextButton(this.$modifier, this.$block, this.$title, this.$iconRes, this.$buttonStyle, this.$textStyle, this.$alignment, this.$size, this.$badge, this.$onClick, this.$enabled, this.$color, this.$backgroundColor, this.$checked, (m_2) composer, V0_2.a(this.$$changed | 1), V0_2.a(this.$$changed1));
        return Unit.INSTANCE;
    }
}
