/*
 * Restart callback for BalanceContent. It holds the Ready balances state, the selected currency,
 * the full balance and the selection callback. Each time Compose invokes it with a Composer, it
 * passes all four, unchanged, back into BalanceContent.
 */
package app.lambda.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account2.AccountBalance;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.AccountBalanceOverviewState;
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.AccountBalanceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BalanceRangeLambda implements Function2 {
    public final AccountBalance.Currency2 item;
    public final AccountBalance list;
    public final Function1 onSelect;
    public final int changed;
    /**
     * Only the Ready variant can be stored, so this callback exists only for content rendered from
     * loaded balances.
     */
    public final AccountBalanceOverviewState.BalancesState.Ready state;

    /**
     * The constructor takes the state first, while BalanceContent receives it first too, so the
     * argument order here matches the call below.
     */
    public BalanceRangeLambda(AccountBalanceOverviewState.BalancesState.Ready ready, AccountBalance.Currency2 currency2, AccountBalance accountBalance, Function1 function1, int changed) {
        this.state = ready;
        this.item = currency2;
        this.list = accountBalance;
        this.onSelect = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The Integer argument is discarded; the mask built from the stored changed value with 1
        // ORed in is what BalanceContent receives.
        AccountBalanceScreenKt.BalanceContent(this.state, this.item, this.list, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
