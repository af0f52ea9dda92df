/*
 * Calls onChanged with true when the condition captured at construction held; otherwise it does
 * nothing.
 */
package app.changelanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeIfAction implements Function0 {
   public final boolean condition;
   public final Function1 onChanged;

   public InvokeIfAction(Function1 onChanged, boolean condition) {
      this.condition = condition;
      this.onChanged = onChanged;
   }

   @Override
   public final Object invoke() {
      // The condition is fixed when the action is built, so later changes to its source do not
      // affect this call.
      if (this.condition) {
         this.onChanged.invoke(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}
