/*
 * Hides the soft keyboard for the dynamic registration fragment each time it receives a Unit, such
 * as from an event that carries no data.
 */
package app.registration.ui;

import app.ui2.FragmentUtilsKt;

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DynamicRegistrationCallback implements Function1 {
   public final DynamicRegistrationFragment fragment;

   public DynamicRegistrationCallback(DynamicRegistrationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      // The argument must be Unit or null, or the cast throws ClassCastException; its value is not
      // used otherwise.
      Unit it = (Unit)p;
      DynamicRegistrationFragment fragment = this.fragment;
      FragmentUtilsKt.hideKeyboard(fragment);
      return Unit.INSTANCE;
   }
}
