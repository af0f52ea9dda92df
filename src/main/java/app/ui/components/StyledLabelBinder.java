/*
 * Captures the inputs of one StyledLabel call, which it reaches through EventBinderRegistry, and
 * repeats that call whenever invoked with a Composer. The incoming second argument is unboxed and
 * dropped. Two masks travel with the call: the change mask gets its lowest bit set and goes
 * through ChangedFlags.update, while the defaults mask is forwarded untouched.
 */
package app.ui.components;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import layout.TextAlignment;
import text.TextStyle3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

//---------------------------------------------------------------------------
// StyledLabelBinder
// Re-invokes the StyledLabel composable with the captured arguments.
//---------------------------------------------------------------------------
public final class StyledLabelBinder implements Function2 {

    public final Modifier modifier;

    public final String text;

    public final TextStyle3 textStyle;

    /**
     * Stored as a raw long and forwarded unchanged.
     */
    public final long color;

    public final TextAlignment textAlignment;

    public final int changed;

    public final int defaults;

    public StyledLabelBinder(Modifier modifier, String text, TextStyle3 textStyle, long color, TextAlignment textAlignment, int changed, int defaults) {

        this.modifier = modifier;

        this.text = text;

        this.textStyle = textStyle;

        this.color = color;

        this.textAlignment = textAlignment;

        this.changed = changed;

        this.defaults = defaults;

    }

    @Override
    // kotlin.jvm.functions.Function2

    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // Example: a stored changed of 16 becomes 17 before the update, while defaults keeps its
        // stored value.
        int updatedFlags = ChangedFlags.update(this.changed | 1);

        TextAlignment textAlignment = this.textAlignment;

        int defaults = this.defaults;

        Modifier modifier = this.modifier;

        EventBinderRegistry.StyledLabel(modifier, this.text, this.textStyle, this.color, textAlignment, composer, updatedFlags, defaults);

        return Unit.INSTANCE;

    }

}
