package app.coroutines.deposit;

import app.account2.AccountBalance;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the quick amount map, currency and selection callback of a QuickAmountChips call.
 * Invoking it with a composer repeats that call with the stored change flags.
 */
public final class DepositComposableD implements Function2 {
   public final Map quickAmounts;
   public final AccountBalance.Currency currency;
   public final Function1 onSelect;
   public final int $$changed;

   public DepositComposableD(Map quickAmounts, AccountBalance.Currency currency, Function1 onSelect, int changed) {
      this.quickAmounts = quickAmounts;
      this.currency = currency;
      this.onSelect = onSelect;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      V.m_2 $composer = (V.m_2)composer;
      // The force bit is set before V.V0_2.a is applied, as in the other composable holders in
      // this package.
      int it = V.V0_2.a(this.$$changed | 1);
      DepositScreenKt.QuickAmountChips(quickAmounts, currency, onSelect, $composer, it);
      return Unit.INSTANCE;
   }
}
