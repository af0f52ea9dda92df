/*
 * Captures a modifier, checked and enabled flags, three colors and a Function1 change callback for
 * ToggleChipKt.ToggleChip, and replays that call when invoked with a Compose Composer and a boxed
 * Integer. It passes the fields in constructor order and returns Unit. Unlike SwitchToggleInvoker,
 * it keeps a default mask and has no unchecked track color.
 */
package app.buttons;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchInvoker implements Function2 {
    public final long $checkedTrackColor;
    public final boolean $checked;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final long $uncheckedThumbColor;
    public final long $checkedThumbColor;
    /**
     * The callback is forwarded as given; this holder never calls it itself.
     */
    public final Function1 $onCheckedChange;
    public final Modifier $modifier;

    public SwitchInvoker(Modifier modifier, boolean checked, boolean enabled, long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, Function1 onCheckedChange, int changed, int defaults) {
        this.$modifier = modifier;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$checkedThumbColor = checkedThumbColor;
        this.$checkedTrackColor = checkedTrackColor;
        this.$uncheckedThumbColor = uncheckedThumbColor;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The mask with bit 0 forced (8 becomes 9) goes through updateChangedFlags. $$default is
        // passed unchanged.
        ToggleChipKt.ToggleChip(this.$modifier, this.$checked, this.$enabled, this.$checkedThumbColor, this.$checkedTrackColor, this.$uncheckedThumbColor, this.$onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
