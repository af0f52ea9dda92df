/*
 * Replays a RatingStepRow.RatingSteps call with a step count, selected step, tint and modifier
 * captured at construction. invoke forwards them with the given composer and returns Unit.
 */
package app.buttons;

import V.V0_2;
import V.m_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonInvoker implements Function2 {
    public final long $tint;
    public final int $$changed;
    public final int $$default;
    public final int $stepCount;
    public final int $selectedStep;
    public final Modifier $modifier;

    public IconButtonInvoker(int stepCount, int selectedStep, long tint, Modifier modifier, int changed, int defaults) {
        this.$stepCount = stepCount;
        this.$selectedStep = selectedStep;
        this.$tint = tint;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Sets bit 0 of the stored mask, so 6 is passed as 7. The default mask goes on untouched.
        RatingStepRow.RatingSteps(this.$stepCount, this.$selectedStep, this.$tint, this.$modifier, (m_2) composer, V0_2.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
