/*
 * Holds the arguments of one ShowTitleDescriptionDialog call together with its Compose change
 * flags. Invoking it with a Composer repeats that call with the same description, title and close
 * callback.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
   public final String description;
   public final String title;
   public final Function0 onClose;
   public final int $$changed;

   public ButtonComposable(String description, String title, Function0 onClose, int changed) {
      this.description = description;
      this.title = title;
      this.onClose = onClose;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer $composer = (Composer)composer;
      // OR-ing 1 sets the lowest bit of the stored flags, which Compose reads as the force bit.
      // The result then goes through updateChangedFlags and on to the dialog call.
      int it = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      TitleDescriptionDialogKt.ShowTitleDescriptionDialog(this.description, this.title, this.onClose, $composer, it);
      return Unit.INSTANCE;
   }
}
