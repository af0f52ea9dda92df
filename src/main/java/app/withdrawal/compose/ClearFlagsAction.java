/*
 * Switches off two pieces of Compose state when invoked. It clears the progress flag held in
 * first, then the info flag held in second, through the WithdrawalScreenContentKt setters.
 */
package app.withdrawal.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagsAction implements Function0 {
    public final MutableState first;
    public final MutableState second;

    public ClearFlagsAction(MutableState mutableState, MutableState mutableState2) {
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        WithdrawalScreenContentKt.setProgressFlag(this.first, false);
        WithdrawalScreenContentKt.setInfoFlag(this.second, false);
        return Unit.INSTANCE;
    }
}
