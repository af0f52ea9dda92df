/*
 * A do-nothing Function0; every invoke returns Unit.INSTANCE and changes no state.
 */
package app.auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction3 implements Function0<Unit> {

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
