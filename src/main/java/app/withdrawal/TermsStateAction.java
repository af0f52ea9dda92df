/*
 * Works as one of two callbacks, chosen by kind. Kind 0 sets a V.v0_2 target to null and returns
 * Unit. Any other kind reads a TermsMainFragment's navigation arguments and returns the result of
 * fe.b_2.a.
 */
package app.withdrawal;

import app.navigation5.TermsMainArgs;

import com.pelvevan.app.screens.terms.main.TermsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public TermsStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((V.v0_2) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                // navArgs.getValue() is read twice, once for mode and once for showBack, and the
                // two values form a two-element array in that order.
                return fe.b_2.a(new Object[]{((TermsMainArgs) ((TermsMainFragment) this.target).navArgs.getValue()).mode, ((TermsMainArgs) ((TermsMainFragment) this.target).navArgs.getValue()).showBack});
        }
    }
}
