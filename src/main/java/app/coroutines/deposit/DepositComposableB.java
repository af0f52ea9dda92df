/*
 * Captures the view state and intent callback of a PaymentMethodList call along with Compose
 * change flags. Invoking it with a Composer reruns PaymentMethodList with them, following the same
 * pattern as ButtonComposable.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositComposableB implements Function2 {
   public final DepositViewModel.ViewState state;
   public final Function1 onIntent;
   public final int $$changed;

   public DepositComposableB(DepositViewModel.ViewState state, Function1 onIntent, int changed) {
      this.state = state;
      this.onIntent = onIntent;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer $composer = (Composer)composer;
      // OR-ing 1 marks the rerun as forced before updateChangedFlags is applied to the flags.
      int it = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      DepositScreenKt.PaymentMethodList(state, onIntent, $composer, it);
      return Unit.INSTANCE;
   }
}
