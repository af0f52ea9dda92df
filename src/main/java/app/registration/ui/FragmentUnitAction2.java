/*
 * Dispatches on kind. Kind 0 dismisses the DynamicRegistrationFragment through
 * NavControllerExtKt.dismissDialogFragment; any other kind calls o() on what g2.d_2.a returns for
 * a DepositWebViewFragment. Both paths return Unit.
 */
package app.registration.ui;

import androidx.fragment.app.Fragment;

import app.navigation3.NavControllerExtKt;

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentUnitAction2 implements Function0 {
   /**
    * 0 requires a DynamicRegistrationFragment and any other value a DepositWebViewFragment; a
    * mismatch throws ClassCastException.
    */
   public final int kind;
   public final Fragment fragment;

   public FragmentUnitAction2(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         DynamicRegistrationFragment registrationFragment = (DynamicRegistrationFragment)this.fragment;
         // The fragment is passed twice, to g2.d_2.a and as the fragment to dismiss, and the third
         // argument is null.
         NavControllerExtKt.dismissDialogFragment(g2.d_2.a(registrationFragment), registrationFragment, null);
         break;
      default:
         g2.d_2.a((DepositWebViewFragment)this.fragment).o();
      }

      return Unit.INSTANCE;
   }
}
