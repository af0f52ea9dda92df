/*
 * Captures the arguments of a DepositForm call: quick amounts, validation result, currency,
 * transaction method, amount and intent callback. Invoking it with a composer reruns DepositForm
 * with them, plus the stored flags with their lowest bit set.
 */
package app.coroutines.deposit;

import app.account2.AccountBalance;
import app.model.TransactionMethod;
import app.validation.ValidationResult;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositComposableC implements Function2 {
   /**
    * Kept as a raw Map and passed to DepositForm as is, without a cast, unlike DepositComposableA.
    */
   public final Map quickAmounts;
   public final ValidationResult validationState;
   public final AccountBalance.Currency currency;
   public final TransactionMethod method;
   public final W0.J_2 amount;
   public final Function1 onIntent;
   public final int $$changed;

   public DepositComposableC(Map quickAmounts, ValidationResult validationState, AccountBalance.Currency currency, TransactionMethod method, W0.J_2 amount, Function1 onIntent, int changed) {
      this.quickAmounts = quickAmounts;
      this.validationState = validationState;
      this.currency = currency;
      this.method = method;
      this.amount = amount;
      this.onIntent = onIntent;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      V.m_2 $composer = (V.m_2)composer;
      // Bit 0 of the captured flags is set first. V.V0_2.a is applied to the result, which becomes
      // DepositForm's last argument.
      int it = V.V0_2.a(this.$$changed | 1);
      DepositScreenKt.DepositForm(quickAmounts, validationState, currency, method, amount, onIntent, $composer, it);
      return Unit.INSTANCE;
   }
}
