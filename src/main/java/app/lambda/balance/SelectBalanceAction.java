/*
 * Zero-argument callback that passes the shared Withdraw action instance to the captured handler
 * and returns Unit.
 */
package app.lambda.balance;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectBalanceAction implements Function0 {
    public final Function1 onSelect;

    public SelectBalanceAction(Function1 function1) {
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same Withdraw singleton is sent on every call, so handlers can compare it by
        // identity.
        this.onSelect.invoke(BalanceOverviewAction.Withdraw.INSTANCE);
        return Unit.INSTANCE;
    }
}
