/*
 * Captures a URI string for a QrCodeScreen.CopyButtonRow call. Invoking it with a Composer reruns
 * CopyButtonRow with that string and the stored flags after their force bit is set.
 */
package app.coroutines.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorComposable implements Function2 {
   public final String uri;

   public final int $$changed;

   public ErrorComposable(String uri, int changed) {
      this.uri = uri;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer $composer = (Composer)composer;
      int it = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      QrCodeScreen.CopyButtonRow(this.uri, $composer, it);
      return Unit.INSTANCE;
   }
}
