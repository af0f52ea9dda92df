/*
 * Ignores its kind: both switch branches return Unit, so every kind value, including unexpected
 * ones, behaves the same.
 */
package app.withdrawal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { Unit } — does nothing for any kind
public final class NoOpAction implements Function0 {
    public final int kind;
    public NoOpAction(int kind) { this.kind = kind; }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
