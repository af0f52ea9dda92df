/*
 * Runs one of two fragment actions chosen by kind. Kind 0 posts null to the dynamic registration
 * view model's errorEvents; any other kind calls o() on what g2.d_2.a returns for a
 * DepositWebViewFragment.
 */
package app.registration.ui;

import androidx.fragment.app.Fragment;

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentUnitAction implements Function0 {
   /**
    * kind must match the fragment's class, 0 for DynamicRegistrationFragment and any other value
    * for DepositWebViewFragment, or the cast throws ClassCastException.
    */
   public final int kind;
   public final Fragment fragment;

   public FragmentUnitAction(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment fragment;
      switch(this.kind) {
      case 0:
         fragment = this.fragment;
         ((DynamicRegistrationFragment)fragment).getViewModel().errorEvents.j(null);
         return Unit.INSTANCE;
      default:
         fragment = this.fragment;
         g2.d_2.a((DepositWebViewFragment)fragment).o();
         return Unit.INSTANCE;
      }
   }
}
