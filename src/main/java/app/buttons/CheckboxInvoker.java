/*
 * Captures the full argument list of an ActionButtonKt.TitledButton call so it can be re-run later
 * through the two-argument Function2 interface. The constructor copies the eighteen values into
 * final fields. invoke casts its first argument to the composer type, passes all fields back in
 * constructor order with that composer, and returns Unit. Because nothing is reassigned, every
 * replay uses the values captured at construction.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;
import app.button.ButtonStyle;
import app.common.ButtonBadge;
import app.common.ButtonSize;
import app.layout.Alignment;
import app.shape.CardShape;
import app.style.TextStyle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxInvoker implements Function2 {
    public final long $color;
    public final long $backgroundColor;
    public final boolean $checked;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean $block;
    public final boolean $enabled;
    public final Alignment $alignment;
    public final ButtonSize $size;
    public final ButtonBadge $badge;
    public final Function0 $onClick;
    /**
     * The shape is passed just after $checked and before the composer, which matches its position
     * in the constructor.
     */
    public final CardShape $shape;
    public final Modifier $modifier;
    /**
     * The label arrives as a String here, not as an int resource id like the textRes fields of the
     * button holders.
     */
    public final String $title;
    public final int $iconRes;
    public final ButtonStyle $buttonStyle;
    /**
     * This field alone lacks the $ prefix. It still fills the sixth argument slot of the forwarded
     * call.
     */
    public final TextStyle3 textStyle;

    public CheckboxInvoker(Modifier modifier, boolean block, String title, int iconRes, ButtonStyle buttonStyle, TextStyle3 textStyle, Alignment alignment, ButtonSize size, ButtonBadge badge, Function0 onClick, boolean enabled, long color, long backgroundColor, boolean checked, CardShape shape, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$block = block;
        this.$title = title;
        this.$iconRes = iconRes;
        this.$buttonStyle = buttonStyle;
        this.textStyle = textStyle;
        this.$alignment = alignment;
        this.$size = size;
        this.$badge = badge;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$color = color;
        this.$backgroundColor = backgroundColor;
        this.$checked = checked;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 of the first mask is forced on, so 8 becomes 9. The second mask is passed without
        // OR-ing, and $$default is passed straight through.
        ActionButtonKt.TitledButton(this.$modifier, this.$block, this.$title, this.$iconRes, this.$buttonStyle, this.textStyle, this.$alignment, this.$size, this.$badge, this.$onClick, this.$enabled, this.$color, this.$backgroundColor, this.$checked, this.$shape, (m_2) composer, V0_2.a(this.$$changed | 1), V0_2.a(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
