/*
 * Returns Unit.INSTANCE for every kind value, so invoking it has no effect beyond the return.
 */
package app.registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
   public final int kind;

   public UnitLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
      default:
         return Unit.INSTANCE;
      }
   }
}
