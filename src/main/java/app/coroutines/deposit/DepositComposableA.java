/*
 * Captures every value a DepositContent call needs: quick amounts, selected amount, balance,
 * limits, payment method, button state, validation result, view state and intent callback.
 * Invoking it with a composer repeats that call with them. Unlike ButtonComposable, the composer
 * cast and the flag conversion use V.m_2 and V.V0_2 rather than Composer and RecomposeScopeImplKt.
 */
package app.coroutines.deposit;

import app.account2.AccountBalance;
import app.model.TransactionMethod;
import app.payments.AmountOption;
import app.validation.ValidationResult;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositComposableA implements Function2 {
   /**
    * Typed Object, but only ever set from the constructor's Map parameter, so the cast back to Map
    * in invoke cannot fail.
    */
   public final Object quickAmounts;
   public final AmountOption selectedAmount;
   public final AccountBalance accountBalance;
   public final DepositViewModel.ViewState limits;
   public final TransactionMethod selectedMethod;
   public final boolean isDepositButtonEnabled;
   public final ValidationResult validationState;
   public final DepositViewModel.ViewState viewState;
   public final Function1 onIntent;
   public final int $$changed;

   public DepositComposableA(Map quickAmounts, AmountOption selectedAmount, AccountBalance accountBalance, DepositViewModel.ViewState limits, TransactionMethod selectedMethod, boolean isDepositButtonEnabled, ValidationResult validationState, DepositViewModel.ViewState viewState, Function1 onIntent, int changed) {
      this.quickAmounts = quickAmounts;
      this.selectedAmount = selectedAmount;
      this.accountBalance = accountBalance;
      // limits and viewState share the type DepositViewModel.ViewState and go to DepositContent in
      // separate positions. Swapping them at the constructor call would still compile but pass the
      // wrong state to each parameter.
      this.limits = limits;
      this.selectedMethod = selectedMethod;
      this.isDepositButtonEnabled = isDepositButtonEnabled;
      this.validationState = validationState;
      this.viewState = viewState;
      this.onIntent = onIntent;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      V.m_2 $composer = (V.m_2)composer;
      // Sets the force bit, bit 0, on the stored flags before V.V0_2.a is applied to them.
      int it = V.V0_2.a(this.$$changed | 1);
      DepositScreenKt.DepositContent((Map)this.quickAmounts, selectedAmount, accountBalance, limits, selectedMethod, isDepositButtonEnabled, validationState, viewState, onIntent, $composer, it);
      return Unit.INSTANCE;
   }
}
