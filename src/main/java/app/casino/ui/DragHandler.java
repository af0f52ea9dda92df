/*
 * Handles one drag step. It calls a() on the pointer change, builds a long delta from dragAmount,
 * and moves the AnimatedOffset held in offsetState by writing e1.m_2.d of its current position and
 * that delta back through setPosition.
 */
package app.casino.ui;

import V.M1_2;
import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandler implements Function2 {

    public final v0_2 offsetState;

    public DragHandler(v0_2 offsetState) {
        this.offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        B0.B_2 change = (B0.B_2) p1;
        o0.e_2 dragAmount = (o0.e_2) p2;
        change.a();
        long delta = e1.n_2.a(Hc.b_2.b(o0.e_2.d(dragAmount.a)), Hc.b_2.b(o0.e_2.e(dragAmount.a)));
        M1_2 state = this.offsetState;
        ((AnimatedOffset) state.getValue()).setPosition(e1.m_2.d(((AnimatedOffset) state.getValue()).getPosition(), delta));
        return Unit.INSTANCE;
    }
}
