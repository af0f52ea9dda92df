/*
 * Holds the arguments of a CheckboxControl.renderCheckbox call: a modifier, two flags, four colors
 * and a Function1 change callback. It replays that call as a Function2 with the given composer,
 * then returns Unit. There is no default mask, so only one change mask is passed after the
 * composer.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchToggleInvoker implements Function2 {
    public final long $checkedTrackColor;
    public final boolean $checked;
    public final int $$changed;
    public final boolean $enabled;
    public final long $uncheckedThumbColor;
    /**
     * The fourth color is the only value not shared with SwitchInvoker. It is forwarded right
     * after $uncheckedThumbColor.
     */
    public final long $uncheckedTrackColor;
    public final long $checkedThumbColor;
    public final Function1 $onCheckedChange;
    public final Modifier $modifier;

    public SwitchToggleInvoker(Modifier modifier, boolean checked, boolean enabled, long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, Function1 onCheckedChange, int changed) {
        this.$modifier = modifier;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$checkedThumbColor = checkedThumbColor;
        this.$checkedTrackColor = checkedTrackColor;
        this.$uncheckedThumbColor = uncheckedThumbColor;
        this.$uncheckedTrackColor = uncheckedTrackColor;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 of the mask is set before V0_2.a, so a stored 14 is sent as 15.
        CheckboxControl.renderCheckbox(this.$modifier, this.$checked, this.$enabled, this.$checkedThumbColor, this.$checkedTrackColor, this.$uncheckedThumbColor, this.$uncheckedTrackColor, this.$onCheckedChange, (m_2) composer, V0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
