/*
 * Stores the arguments of a ProgressBarHost.drawProgressBar call so it can be replayed as a
 * Function2 taking a composer and a boxed Integer. invoke sends the stored index, two floats,
 * color and callback back in constructor order and returns Unit.
 */
package app.buttons;

import V.V0_2;
import V.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ElevatedCardInvoker implements Function2 {
    public final long $color;
    public final float $interaction;
    public final int $$changed;
    public final int $$default;
    public final float $background;
    public final Function0 $isFirstAttempt;
    public final int $index;

    public ElevatedCardInvoker(int index, float interaction, long color, float background, Function0 isFirstAttempt, int changed, int defaults) {
        this.$index = index;
        this.$interaction = interaction;
        this.$color = color;
        this.$background = background;
        this.$isFirstAttempt = isFirstAttempt;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The stored mask gets bit 0 set, so 2 becomes 3. $$default is forwarded unchanged.
        ProgressBarHost.drawProgressBar(this.$index, this.$interaction, this.$color, this.$background, this.$isFirstAttempt, (m_2) composer, V0_2.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
