package app.coroutines.deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same body as ResetFlagAction: writes Boolean.FALSE through setValue, then returns Unit.
 */
public final class DismissFlagAction implements Function0 {
   public final V.v0_2 state;

   public DismissFlagAction(V.v0_2 state) {
      this.state = state;
   }

   @Override
   public final Object invoke() {
      V.v0_2 $this$state = this.state;
      $this$state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
