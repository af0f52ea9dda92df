/*
 * Writes Boolean.FALSE into the captured MutableState each time it is invoked. The state must hold
 * a Boolean, and repeated calls simply write false again.
 */
package app.coroutines.deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissFlagAction implements Function0 {
   public final androidx.compose.runtime.MutableState state;

   public DismissFlagAction(androidx.compose.runtime.MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke() {
      androidx.compose.runtime.MutableState $this$state = this.state;
      $this$state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
