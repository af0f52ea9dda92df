/*
 * Serves as a callback that does nothing and returns Unit when invoked.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() { return Unit.INSTANCE; }
}
