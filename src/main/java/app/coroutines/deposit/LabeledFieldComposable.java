/*
 * Captures four strings and a dismiss callback for a QrCodeScreen.QrCodeDialog call. Invoking it
 * with a Composer reruns the dialog with them and the stored change flags.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledFieldComposable implements Function2 {
   public final String label;
   public final String title;
   public final String secondaryLabel;
   public final String message;
   public final int $$changed;
   public final Function0 onDismiss;

   /**
    * The constructor takes title before label, while the fields declare label first. QrCodeDialog
    * receives title, label, secondaryLabel, message and onDismiss in that order.
    */
   public LabeledFieldComposable(String title, String label, String secondaryLabel, String message, Function0 onDismiss, int changed) {
      this.title = title;
      this.label = label;
      this.secondaryLabel = secondaryLabel;
      this.message = message;
      this.onDismiss = onDismiss;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer $composer = (Composer)composer;
      // Sets the force bit on the captured flags before updateChangedFlags is applied to them.
      int it = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      QrCodeScreen.QrCodeDialog(this.title, label, this.secondaryLabel, this.message, this.onDismiss, $composer, it);
      return Unit.INSTANCE;
   }
}
