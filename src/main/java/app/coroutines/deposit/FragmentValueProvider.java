package app.coroutines.deposit;

import app.auth.login.SmartidFragmentArgs;
import app.base.BaseFragment;

import com.pelvevan.app.screens.auth.multiselect.login.SmartidFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentValueProvider implements Function0 {
   public final int kind;
   public final BaseFragment $this_viewModel;

   public FragmentValueProvider(BaseFragment provider, int kind) {
      this.kind = kind;
      this.$this_viewModel = provider;
   }

   @Override
   public final Object invoke() {
      // Kind 0 requires a DepositFragment and any other kind a SmartidFragment; a mismatch throws
      // ClassCastException.
      switch(this.kind) {
         case 0:
            // Each branch wraps a one-element array.
            Object[] depositArgs = new Object[]{((DepositFragmentArgs)((DepositFragment)this.$this_viewModel).navArgs.getValue()).showQuickDeposit};
            return fe.b_2.a(depositArgs);
         default:
            Object[] smartidArgs = new Object[]{((SmartidFragmentArgs)((SmartidFragment)this.$this_viewModel).navArgs.getValue()).arg};
            return fe.b_2.a(smartidArgs);
      }
   }
}
