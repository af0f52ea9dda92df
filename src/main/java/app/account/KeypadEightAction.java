package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 expects a MutableState target and sets it to null. Any other kind sends "8" to a Function1
 * target.
 */
public final class KeypadEightAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public KeypadEightAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((androidx.compose.runtime.MutableState) target).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) target).invoke("8");
                return Unit.INSTANCE;
            }
        }
    }
}
