/*
 * Acts as one of two callbacks, chosen by kind. Kind 0 runs a wrapped Function0 and returns Unit;
 * any other kind returns the current value of a RegisterCredentialsViewModel's email holder.
 */
package app.bonus.management;

import app.solmebex.RegisterCredentialsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BonusLabelProvider implements Function0 {
    public final int kind;
    public final Object target;

    public BonusLabelProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A target of the wrong type for its kind throws ClassCastException here, on invoke, not
        // at construction.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return ((RegisterCredentialsViewModel) this.target).getEmail().getValue();
        }
    }
}
