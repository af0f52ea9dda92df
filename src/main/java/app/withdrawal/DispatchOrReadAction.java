package app.withdrawal;

import androidx.compose.runtime.MutableLongState;
import app.register2.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 resets the stored id to Long.MIN_VALUE; otherwise reads the password value.
public final class DispatchOrReadAction implements Function0 {
    /**
     * kind selects the cast of target. 0 needs a MutableLongState and any other value a
     * RegisterViewModel. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public DispatchOrReadAction(Object target, int kind) { this.target = target; this.kind = kind; }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableLongState) target).setLongValue(Long.MIN_VALUE);
                return Unit.INSTANCE;
            }
            // Returns the password value, not Unit.
            default: return ((RegisterViewModel) target).getPassword().getValue();
        }
    }
}
