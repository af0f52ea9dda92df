/*
 * Runs one of two fragment actions, chosen by kind. Kind 0 passes UpdateDetailsEffect to the
 * effectChannel of the deposit fragment's s() result. Any other kind starts the onboarding start
 * coroutine on the onboarding fragment's view model through launchWithCallbacks, with an
 * OnboardingErrorCollector as its error handler.
 */
package app.coroutines.deposit;

import app.base.BaseFragment;
import app.base.FlowExtensionsKt;
import app.onboarding.OnboardingErrorCollector;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;
import com.pelvevan.app.screens.splash.onboarding.OnboardingFragment;
import com.pelvevan.app.screens.splash.onboarding.OnboardingStartCoroutine;
import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingOrDepositAction implements Function0 {
   public final int kind;
   public final BaseFragment this$0;

   public OnboardingOrDepositAction(BaseFragment fragment, int kind) {
      this.kind = kind;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke() {
      // The fragment must match the kind, or the cast in the chosen branch throws
      // ClassCastException.
      switch(this.kind) {
         case 0:
            ((DepositFragment)this.this$0).s().effectChannel.j(DepositViewModel.Effect.UpdateDetailsEffect.INSTANCE);
            return Unit.INSTANCE;
         default: {
            OnboardingViewModel it = ((OnboardingFragment)this.this$0).s();
            // The error collector and the start coroutine are both built with the same view model,
            // which is also the receiver passed to launchWithCallbacks.
            FlowExtensionsKt.launchWithCallbacks(it, null, new OnboardingErrorCollector(it, null), null, new OnboardingStartCoroutine(it, null), 13);
            return Unit.INSTANCE;
         }
      }
   }
}
