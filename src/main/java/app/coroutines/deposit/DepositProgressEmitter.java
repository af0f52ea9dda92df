/*
 * Sends Unit on the deposit view model's retry channel each time it is invoked, and returns that
 * same Unit instance to the caller.
 */
package app.coroutines.deposit;

import app.livedata.SingleLiveEvent;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositProgressEmitter implements Function0 {
    public final DepositFragment fragment;

    public DepositProgressEmitter(DepositFragment depositFragment) {
        this.fragment = depositFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getViewModel() is called on each invoke, not cached at construction.
        SingleLiveEvent<Unit> event = this.fragment.getViewModel().getRetryChannel();
        Unit unit = Unit.INSTANCE;
        event.send(unit);
        return unit;
    }
}
