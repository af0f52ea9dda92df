package app.coroutines.deposit;

import app.account2.AccountBalance;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures currency, amount text and change callback for an AmountInputSection call. Invoking it
 * with a composer reruns AmountInputSection with those values and the stored flags.
 */
public final class DepositComposableE implements Function2 {
   public final AccountBalance.Currency currencyInfo;
   public final W0.J_2 amountText;
   public final Function1 onAmountChange;
   public final int $$changed;

   public DepositComposableE(AccountBalance.Currency currencyInfo, W0.J_2 amountText, Function1 onAmountChange, int changed) {
      this.currencyInfo = currencyInfo;
      this.amountText = amountText;
      this.onAmountChange = onAmountChange;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      V.m_2 $composer = (V.m_2)composer;
      // Bit 0 of the stored flags is set, then V.V0_2.a is applied, and the result goes to
      // AmountInputSection as its final argument.
      int it = V.V0_2.a(this.$$changed | 1);
      DepositScreenKt.AmountInputSection(currencyInfo, amountText, onAmountChange, $composer, it);
      return Unit.INSTANCE;
   }
}
