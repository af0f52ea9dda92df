/*
 * Returns Unit for mode 0 and the current Brand for every other mode. Brand.Companion.current() is
 * evaluated afresh on each call.
 */
package app.withdrawal.compose;

import app.betting.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultOrLogoutAction implements Function0 {
    public final int mode;

    public DefaultOrLogoutAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Brand.Companion.current();
        }
    }
}
