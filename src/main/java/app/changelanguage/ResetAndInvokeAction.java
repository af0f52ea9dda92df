/*
 * Sets a MutableState to null and then runs the confirm callback.
 */
package app.changelanguage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeAction implements Function0<Unit> {
   public final Function0 onConfirm;
   public final MutableState state;

   public ResetAndInvokeAction(Function0 onConfirm, MutableState state) {
      this.onConfirm = onConfirm;
      this.state = state;
   }

   @Override
   public final Unit invoke() {
      // The state is cleared first, so onConfirm already sees null; if onConfirm throws, the state
      // stays cleared.
      this.state.setValue(null);
      this.onConfirm.invoke();
      return Unit.INSTANCE;
   }
}
