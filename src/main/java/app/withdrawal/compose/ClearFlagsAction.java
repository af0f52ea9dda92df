package app.withdrawal.compose;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets both captured state flags to false through ContentEventHandler, first then second.
 */
public final class ClearFlagsAction implements Function0 {
    public final v0_2 first;
    public final v0_2 second;

    public ClearFlagsAction(v0_2 mutableState, v0_2 mutableState2) {
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        ContentEventHandler.setFirstFlag(this.first, false);
        ContentEventHandler.setSecondFlag(this.second, false);
        return Unit.INSTANCE;
    }
}
