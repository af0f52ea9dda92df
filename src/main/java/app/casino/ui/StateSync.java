/*
 * Copies the AnimatedOffset held in source into target each time it is called. The argument is
 * cast to o0.e_2, so a value of another type throws ClassCastException.
 */
package app.casino.ui;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSync implements Function1 {

    public final v0_2 source;
    public final v0_2 target;

    public StateSync(v0_2 source, v0_2 target) {
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        o0.e_2 offset = (o0.e_2) p1;
        // Stores the same object, not a copy, so target and source then share one AnimatedOffset.
        this.target.setValue((AnimatedOffset) this.source.getValue());
        return Unit.INSTANCE;
    }
}
