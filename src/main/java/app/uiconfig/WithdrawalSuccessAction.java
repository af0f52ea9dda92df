package app.uiconfig;

import app.navigation3.NavControllerExtKt;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.withdrawalsuccess.WithdrawalSuccessFragment;

import app.nav.args.NavControllerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls dismissOrPopBack on the NavController of this fragment, with the same fragment as the second argument.
 */
public final class WithdrawalSuccessAction implements Function0 {
   public final WithdrawalSuccessFragment fragment;

   public WithdrawalSuccessAction(WithdrawalSuccessFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      WithdrawalSuccessFragment fragment = this.fragment;
      NavControllerExtKt.dismissOrPopBack(NavControllerProvider.findNavController(fragment), fragment);
      return Unit.INSTANCE;
   }
}
