/*
 * Captures every argument of one ActionRow call, including a one-argument callback, and replays
 * them each time the binder is invoked with a Composer. The second invoke argument is unboxed and
 * thrown away. Only the stored mask is forwarded, after its lowest bit is set and it passes
 * through Compose's updateChangedFlags. The positional order of the call must follow ActionRow's
 * parameter list.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

//---------------------------------------------------------------------------
// ToggleFieldBinder
// Re-invokes the ActionRow composable with the captured arguments.
//---------------------------------------------------------------------------
public final class ToggleFieldBinder implements Function2 {

    public final Modifier modifier;

    /**
     * isSelected and isEnabled are adjacent booleans, and firstValue and secondValue are adjacent
     * ints, so swapping either pair compiles without complaint.
     */
    public final boolean isSelected;

    public final boolean isEnabled;

    public final int firstValue;

    public final int secondValue;

    public final String label;

    public final Function1 onChange;

    public final int changed;

    public ToggleFieldBinder(Modifier modifier, boolean isSelected, boolean isEnabled, int firstValue, int secondValue, String label, Function1 onChange, int changed) {

        this.modifier = modifier;

        this.isSelected = isSelected;

        this.isEnabled = isEnabled;

        this.firstValue = firstValue;

        this.secondValue = secondValue;

        this.label = label;

        this.onChange = onChange;

        this.changed = changed;

    }

    @Override
    // kotlin.jvm.functions.Function2

    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // A stored mask of 2, for example, reaches updateChangedFlags as 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        Modifier modifier = this.modifier;

        boolean isSelected = this.isSelected;

        boolean isEnabled = this.isEnabled;

        int firstValue = this.firstValue;

        int secondValue = this.secondValue;

        String label = this.label;

        Function1 onChange = this.onChange;

        ActionButtonsKt.ActionRow(modifier, isSelected, isEnabled, firstValue, secondValue, label, onChange, composer, updatedFlags);

        return Unit.INSTANCE;

    }

}
