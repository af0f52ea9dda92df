package app.changelanguage;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeAction implements Function0 {
   public final Function0 onConfirm;
   public final v0_2 state;

   public ResetAndInvokeAction(Function0 onConfirm, v0_2 state) {
      this.onConfirm = onConfirm;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Clears the state before running onConfirm, so the callback sees null if it reads the
      // state.
      this.state.setValue(null);
      this.onConfirm.invoke();
      return Unit.INSTANCE;
   }
}
