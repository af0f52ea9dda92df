/*
 * Zero-argument callback that sends a ChangeCurrency action for the first currency in the captured
 * balance to the item click handler, then returns Unit.
 */
package app.lambda.balance;

import app.account2.AccountBalance;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenFirstItemAction2 implements Function0 {
    public final Function1 onItemClick;
    public final AccountBalance state;

    public OpenFirstItemAction2(Function1 function1, AccountBalance accountBalance) {
        this.onItemClick = function1;
        this.state = accountBalance;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Needs at least one currency at invoke time. For example, with currencies [A, B], the
        // action carries A.
        this.onItemClick.invoke(new BalanceOverviewAction.ChangeCurrency(this.state.getCurrencies().get(0)));
        return Unit.INSTANCE;
    }
}
