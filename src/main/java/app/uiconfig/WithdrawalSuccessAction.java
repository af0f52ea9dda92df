package app.uiconfig;

import app.navigation3.NavControllerExtKt;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.withdrawalsuccess.WithdrawalSuccessFragment;

import app.nav.args.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls dismissOrPopBack on d_2.a of this fragment, with the same fragment as the second argument.
 */
public final class WithdrawalSuccessAction implements Function0 {
   public final WithdrawalSuccessFragment fragment;

   public WithdrawalSuccessAction(WithdrawalSuccessFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      WithdrawalSuccessFragment fragment = this.fragment;
      NavControllerExtKt.dismissOrPopBack(d_2.a(fragment), fragment);
      return Unit.a;
   }
}
